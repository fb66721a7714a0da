/*
 * Takes the name from the installed module and the version, code and both URLs from its update
 * JSON, then fetches the changelog text or the zip on request.
 */
package com.topjohnwu.magisk.core.model.module

import com.topjohnwu.magisk.core.Config
import com.topjohnwu.magisk.core.Net
import com.topjohnwu.magisk.core.model.ModuleJson
import java.io.File
import java.io.IOException

/** The update of an installed module, as its update JSON describes it. */
class OnlineModule(local: LocalModule, json: ModuleJson) {
    val name = local.name
    val version = json.version
    val versionCode = json.versionCode
    private val zipUrl = json.zipUrl
    private val changelogUrl = json.changelog

    /** The changelog's text (blocking). */
    fun changelog(): String = Net.getString(changelogUrl)

    /** Downloads the zip into the download folder (blocking); a failed download leaves no file. */
    fun download(): File {
        // Characters other than letters, digits, underscore, dot, parentheses, plus and minus
        // become underscores; for example, "My Mod", "v1.0" and 3 give "My_Mod-v1.0(3).zip".
        val file = "$name-$version($versionCode).zip".replace(Regex("[^\\w.()+-]"), "_")
        return File(Config.downloadDir, file).also {
            // On an IOException the partial file is deleted before the exception is rethrown to
            // the caller.
            try { Net.download(zipUrl, it) {} } catch (e: IOException) { it.delete(); throw e }
        }
    }
}
