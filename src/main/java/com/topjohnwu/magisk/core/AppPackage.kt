package com.topjohnwu.magisk.core

import android.content.Context
import com.topjohnwu.magisk.BuildConfig
import com.topjohnwu.magisk.R
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlin.random.Random

/** Hiding the app: the stub package (R.raw.manager) made over under a random package name and a chosen label. */
object AppPackage {

    val isHidden get() = App.context.packageName != BuildConfig.APPLICATION_ID

    /** A label the launcher can show: 1 to [MAX_LABEL] characters, not all blank, none that a manifest can't hold. */
    fun isValidLabel(label: String) =
        label.isNotBlank() && label.length <= MAX_LABEL && label.none { it in "\"<>&" || it.isISOControl() }

    const val MAX_LABEL = 14

    /** A package name of two random lowercase parts, like the ones apps really have. */
    fun randomPackage(): String {
        fun part(n: Int) = (1..n).map { 'a' + Random.nextInt(26) }.joinToString("")
        return "com.${part(Random.nextInt(4, 9))}.${part(Random.nextInt(4, 9))}"
    }

    /** Writes the stub package under [pkg] and [label] into the app's files; returns the package file. */
    fun repackage(context: Context, pkg: String, label: String): File {
        val out = File(context.filesDir, "hidden.apk")
        val appLabel = context.getString(R.string.magisk)
        ZipInputStream(context.resources.openRawResource(R.raw.manager)).use { zin ->
            ZipOutputStream(out.outputStream()).use { zout ->
                generateSequence { zin.nextEntry }.forEach { entry ->
                    var bytes = zin.readBytes()
                    if (entry.name == "AndroidManifest.xml") {
                        bytes = String(bytes).replace("package=\"${BuildConfig.APPLICATION_ID}\"", "package=\"$pkg\"")
                            .replace("android:label=\"$appLabel\"", "android:label=\"$label\"").toByteArray()
                    }
                    zout.putNextEntry(ZipEntry(entry.name))
                    zout.write(bytes)
                    zout.closeEntry()
                }
            }
        }
        return out
    }
}
