package com.topjohnwu.magisk.core

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.appcompat.app.AppCompatDelegate

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        context = this
        Config.init(this)
        AppCompatDelegate.setDefaultNightMode(Config.darkTheme)
        Info.load()
        // Reauthenticate after upgrade: an upgraded app asks for root again.
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (Config.suReAuth) SuDatabase.delete(intent.getIntExtra(Intent.EXTRA_UID, -1))
            }
        }, IntentFilter(Intent.ACTION_PACKAGE_REPLACED).apply { addDataScheme("package") })
    }

    companion object {
        /** The application, for core code that needs a Context (files, resources). */
        lateinit var context: Context
            private set
    }
}
