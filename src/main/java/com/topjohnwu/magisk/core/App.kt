package com.topjohnwu.magisk.core

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Config.init(this)
        AppCompatDelegate.setDefaultNightMode(Config.darkTheme)
        Info.load()
    }
}
