package com.topjohnwu.magisk.core

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/** Plain HTTP GETs for the modules' update documents, changelogs and zips. Call off the main thread. */
object Http {

    private fun <T> get(url: String, read: (InputStream) -> T): T {
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.connectTimeout = 10_000
        conn.readTimeout = 30_000
        try {
            if (conn.responseCode !in 200..299) throw IOException("HTTP ${conn.responseCode}: $url")
            return conn.inputStream.use(read)
        } finally {
            conn.disconnect()
        }
    }

    fun text(url: String): String = get(url) { it.bufferedReader().readText() }

    fun download(url: String, file: File): File = get(url) { i -> file.outputStream().use { i.copyTo(it) }; file }
}
