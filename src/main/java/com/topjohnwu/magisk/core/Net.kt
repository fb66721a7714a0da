package com.topjohnwu.magisk.core

import android.text.Spanned
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.topjohnwu.magisk.core.model.UpdateInfo
import io.noties.markwon.Markwon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

/** The app's network side: one Moshi, which finds the generated adapters of core.model, and a plain HTTP client. */
object Net {
    val moshi: Moshi = Moshi.Builder().build()

    /** The server answered, but not with the document asked for. */
    class HttpError(val code: Int, url: String) : IOException("HTTP $code: $url")

    /** The address of the chosen update channel's document (Config.updateChannel). */
    val channelUrl: String
        get() = when (Config.updateChannel) {
            Config.Value.BETA_CHANNEL -> Const.Url.BETA_URL
            Config.Value.CUSTOM_CHANNEL -> Config.customChannelUrl
            else -> Const.Url.STABLE_URL
        }

    private fun open(url: String): HttpURLConnection {
        val conn = URL(url).openConnection() as? HttpURLConnection ?: throw MalformedURLException("not an HTTP address: $url")
        conn.connectTimeout = 15_000
        conn.readTimeout = 15_000
        if (conn.responseCode != HttpURLConnection.HTTP_OK) {
            conn.disconnect()
            throw HttpError(conn.responseCode, url)
        }
        return conn
    }

    fun getString(url: String): String = open(url).run {
        try { inputStream.bufferedReader().readText() } finally { disconnect() }
    }

    /**
     * The channel's [UpdateInfo], with its links made absolute against the channel's address. A document
     * without the daemon's version code is no update document: JsonDataException, as for a wrong shape.
     */
    fun fetchUpdate(): UpdateInfo {
        val base = channelUrl
        val info = moshi.adapter(UpdateInfo::class.java).fromJson(getString(base))
        if (info == null || info.magisk.versionCode <= 0) throw JsonDataException("no daemon version in $base")
        fun abs(link: String) = if (link.isEmpty()) link else URL(URL(base), link).toString()
        return info.copy(
            magisk = info.magisk.copy(link = abs(info.magisk.link), note = abs(info.magisk.note)),
            stub = info.stub.copy(link = abs(info.stub.link)))
    }

    /** Downloads [url] into [file], telling [onProgress] the percentage done when the size is known. */
    fun download(url: String, file: File, onProgress: (Int) -> Unit) {
        val conn = open(url)
        try {
            val total = conn.contentLengthLong
            file.parentFile?.mkdirs()
            conn.inputStream.use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    var done = 0L
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        if (total > 0) onProgress((done * 100 / total).toInt())
                    }
                }
            }
        } finally {
            conn.disconnect()
        }
    }

    /** The release notes at [url] (by default the daemon's latest, Info.remote), rendered from markdown. */
    suspend fun fetchNotes(url: String = Info.remote.magisk.note): Spanned = withContext(Dispatchers.IO) {
        Markwon.create(App.context).toMarkdown(getString(url))
    }
}
