package com.topjohnwu.magisk.core

import android.content.Context
import android.content.SharedPreferences
import android.os.Environment
import androidx.appcompat.app.AppCompatDelegate
import java.io.File

/** The app's settings, kept in its SharedPreferences; the install options live for the session only. */
object Config {

    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
    }

    @JvmField var keepVerity = false
    @JvmField var keepEnc = false
    @JvmField var patchVbmeta = false
    @JvmField var recovery = false

    object Value {
        const val STABLE_CHANNEL = 0
        const val BETA_CHANNEL = 1
        const val CUSTOM_CHANNEL = 2
    }

    /** Where the app looks for updates: one of [Value]'s channels (R.array.update_channel). */
    var updateChannel: Int
        get() = prefs.getInt("update_channel", Value.STABLE_CHANNEL)
        set(value) = prefs.edit().putInt("update_channel", value).apply()

    /** The custom channel's address: a URL of an update document. */
    var customChannelUrl: String
        get() = prefs.getString("custom_channel", "")!!
        set(value) = prefs.edit().putString("custom_channel", value).apply()

    /** The app's own folder on external storage, which the download folder's setting is relative to. */
    val downloadBase: File get() = App.context.getExternalFilesDir(null) ?: App.context.filesDir

    /** The folder that downloads go to; by default the Download folder in [downloadBase]. */
    var downloadDir: File
        get() = (prefs.getString("download_dir", null)?.let(::File)
            ?: File(downloadBase, Environment.DIRECTORY_DOWNLOADS)).apply { mkdirs() }
        set(value) = prefs.edit().putString("download_dir", value.path).apply()

    /** The app's language as a BCP 47 tag; empty follows the system. */
    var locale: String
        get() = prefs.getString("locale", "")!!
        set(value) = prefs.edit().putString("locale", value).apply()

    var doh: Boolean
        get() = prefs.getBoolean("doh", false)
        set(value) = prefs.edit().putBoolean("doh", value).apply()

    var checkUpdate: Boolean
        get() = prefs.getBoolean("check_update", true)
        set(value) = prefs.edit().putBoolean("check_update", value).apply()

    var safetyNotice: Boolean
        get() = prefs.getBoolean("safety_notice", true)
        set(value) = prefs.edit().putBoolean("safety_notice", value).apply()

    /** The ordinal of the chosen ui.theme.Theme. */
    var themeOrdinal: Int
        get() = prefs.getInt("theme_ordinal", 0)
        set(value) = prefs.edit().putInt("theme_ordinal", value).apply()

    /** The night mode (AppCompatDelegate.MODE_NIGHT_*). */
    var darkTheme: Int
        get() = prefs.getInt("dark_theme", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        set(value) = prefs.edit().putInt("dark_theme", value).apply()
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
    /** 0 none, 1 a toast when the prompt answers (R.array.su_notification). */
    var suNotification: Int
        get() = prefs.getInt("su_notification", 1)
        set(value) = prefs.edit().putInt("su_notification", value).apply()
    /** Drop an app's policy when the app is upgraded. */
    var suReAuth: Boolean
        get() = prefs.getBoolean("su_reauth", false)
        set(value) = prefs.edit().putBoolean("su_reauth", value).apply()
    const val SU_PROMPT = 0
    const val SU_AUTO_DENY = 1
    const val SU_AUTO_ALLOW = 2
}
