package com.topjohnwu.magisk.core

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate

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
}
