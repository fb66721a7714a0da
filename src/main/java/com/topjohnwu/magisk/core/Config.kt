package com.topjohnwu.magisk.core

import android.content.Context
import android.content.SharedPreferences
import java.io.File

/** The app's settings, kept in its SharedPreferences; the install options live for the session only. */
object Config {

    private lateinit var prefs: SharedPreferences
    private lateinit var app: Context

    fun init(context: Context) {
        app = context.applicationContext
        prefs = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
    }

    @JvmField var keepVerity = false
    @JvmField var keepEnc = false
    @JvmField var patchVbmeta = false
    @JvmField var recovery = false

    /** Where the app writes the files it makes (patched images, logs, module zips); created on use. */
    val downloadDir: File
        get() = File(app.getExternalFilesDir(null), "Download").apply { mkdirs() }

    var safetyNotice: Boolean
        get() = prefs.getBoolean("safety_notice", true)
        set(value) = prefs.edit().putBoolean("safety_notice", value).apply()
}
