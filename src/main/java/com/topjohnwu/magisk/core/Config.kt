package com.topjohnwu.magisk.core

import android.content.Context
import android.content.SharedPreferences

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

    var safetyNotice: Boolean
        get() = prefs.getBoolean("safety_notice", true)
        set(value) = prefs.edit().putBoolean("safety_notice", value).apply()

    // Superuser: the request prompt and the policy list
    /** Seconds the request prompt waits before it denies. */
    var suDefaultTimeout: Int
        get() = prefs.getInt("su_request_timeout", 10)
        set(value) = prefs.edit().putInt("su_request_timeout", value).apply()
    /** 0 prompt, 1 deny, 2 grant (R.array.auto_response). */
    var suAutoResponse: Int
        get() = prefs.getInt("su_auto_response", SU_PROMPT)
        set(value) = prefs.edit().putInt("su_auto_response", value).apply()
    var suBiometric: Boolean
        get() = prefs.getBoolean("su_biometric", false)
        set(value) = prefs.edit().putBoolean("su_biometric", value).apply()
    var suTapjack: Boolean
        get() = prefs.getBoolean("su_tapjack", true)
        set(value) = prefs.edit().putBoolean("su_tapjack", value).apply()
    const val SU_PROMPT = 0
    const val SU_AUTO_DENY = 1
    const val SU_AUTO_ALLOW = 2

    /** Where the app saves files: "Download" under its external files folder, made on use. */
    val downloadDir: java.io.File
        get() = java.io.File(app.getExternalFilesDir(null), "Download").apply { mkdirs() }
}
