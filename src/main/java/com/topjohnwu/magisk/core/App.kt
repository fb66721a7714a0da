package com.topjohnwu.magisk.core

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import android.content.Context

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        context = this
        Config.init(this)
        AppCompatDelegate.setDefaultNightMode(Config.darkTheme)
        Info.load()
    }

    companion object {
        /** The application, for core code that needs a Context (files, resources). */
        lateinit var context: Context
            private set
    }
}
