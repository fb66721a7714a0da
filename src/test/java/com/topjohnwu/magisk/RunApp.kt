package com.topjohnwu.magisk

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.topjohnwu.magisk.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's run command: starts the app on the stand-in device, opens the screen named by
 * -Dscreen (home, superuser, log, modules, ...) and prints the texts it shows. Surefire skips it
 * unless asked for by name (-Dtest=RunApp). -Dversion/-DversionCode set the installed daemon;
 * -Dversion=none means none is installed.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {

    @Test
    fun run() {
        val version = System.getProperty("version", "27.0")
        TestDevice.reset(version.takeIf { it != "none" }, System.getProperty("versionCode", "27000").toInt())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = System.getProperty("screen", "home")
        val dest = activity.resources.getIdentifier(
            if (screen == "modules") "modulesFragment" else "${screen}Fragment", "id", activity.packageName)
        if (dest != R.id.homeFragment) activity.navigation.navigate(dest)
        shadowOf(Looper.getMainLooper()).idle()
        println("== ${activity.supportActionBar?.title} ==")
        print(activity.window.decorView, "")
    }

    private fun print(v: View, indent: String) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotEmpty()) println("$indent${v.text}")
        if (v is android.view.ViewGroup) (0 until v.childCount).forEach { print(v.getChildAt(it), "$indent  ") }
    }
}
