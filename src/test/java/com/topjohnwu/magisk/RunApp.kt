package com.topjohnwu.magisk

import android.content.res.Configuration
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog
import com.topjohnwu.magisk.ui.MainActivity
import com.topjohnwu.magisk.ui.deny.ProcessListFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The README's run command: starts the app on the stand-in device, opens the screen named by
 * -Dscreen (home, superuser, log, modules, ...) and prints the texts it shows. Surefire skips it
 * unless asked for by name (-Dtest=RunApp). -Dversion/-DversionCode set the installed daemon;
 * -Dversion=none means none is installed. deny and hide show two installed apps; -Dcheck=PKG taps
 * that app's box there and prints the stand-in's list after. On the theme screen, -Dtheme=<name> taps that theme's card and
 * -Ddark=light|dark|system picks that dark mode; the app is then started again to show the look it kept.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {

    @Test
    fun run() {
        val version = System.getProperty("version", "27.0")
        TestDevice.reset(version.takeIf { it != "none" }, System.getProperty("versionCode", "27000").toInt())
        val screen = System.getProperty("screen", "home")
        if (screen == "deny" || screen == "hide") {
            TestPackages.install("com.example.bank", "Bank", "com.example.bank", "com.example.bank:remote")
            TestPackages.install("com.example.game", "Game", "com.example.game")
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        var activity = controller.get()
        val dest = activity.resources.getIdentifier(
            if (screen == "modules") "modulesFragment" else "${screen}Fragment", "id", activity.packageName)
        if (dest != R.id.homeFragment) activity.navigation.navigate(dest)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!.childFragmentManager.primaryNavigationFragment
        (fragment as? ProcessListFragment<*>)?.let { processList(it, File(TestDevice.stub, "${screen}list")) }
        if (screen == "theme") activity = theme(controller, dest)
        println("== ${activity.supportActionBar?.title} ==")
        print(activity.window.decorView, "")
        if (screen == "theme") look(activity)
    }

    /** Acts on the theme screen as -Dtheme/-Ddark ask, then starts the app again on it. */
    private fun theme(controller: ActivityController<MainActivity>, dest: Int): MainActivity {
        val theme = System.getProperty("theme")
        val dark = System.getProperty("dark")
        theme?.let { tap(controller.get().window.decorView, it) }
        shadowOf(Looper.getMainLooper()).idle()
        dark?.let {
            tap(controller.get().window.decorView, controller.get().getString(R.string.settings_dark_mode_title))
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).listView
                .performItemClick(null, listOf("light", "dark", "system").indexOf(it), 0)
            shadowOf(Looper.getMainLooper()).idle()
        }
        if (theme == null && dark == null) return controller.get()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
            it.navigation.navigate(dest)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun look(activity: MainActivity) {
        val primary = TypedValue().also { activity.theme.resolveAttribute(com.google.android.material.R.attr.colorPrimary, it, true) }
        val night = activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        println("look: colorPrimary #%08X, %s".format(primary.data, if (night) "dark" else "light"))
    }

    private fun tap(v: View, text: String): Boolean = when {
        v is TextView && v.text.toString() == text -> {
            var c = v as View
            while (!c.isClickable) c = c.parent as View
            c.performClick()
        }
        v is android.view.ViewGroup -> (0 until v.childCount).any { tap(v.getChildAt(it), text) }
        else -> false
    }

    private fun processList(fragment: ProcessListFragment<*>, list: File) {
        idleUntil { fragment.viewModel.loaded || fragment.viewModel.loadFailed }
        val pkg = System.getProperty("check") ?: return
        val rows = fragment.requireView().findViewById<RecyclerView>(R.id.app_list)!!
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.hide_package)!!.text == pkg }
            .findViewById<View>(R.id.hide_expand_icon)!!.performClick()
        val want = fragment.viewModel.items.first { it.info.packageName == pkg }.processes
            .filter { it.isEnabled }.map { "$pkg|${it.displayName}" }.toSet()
        idleUntil { list.readLines().filter { it.startsWith("$pkg|") }.toSet() == want }
        println("== stand-in ${list.name} ==")
        list.forEachLine { println(it) }
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (!done() && System.currentTimeMillis() < end)
    }

    private fun print(v: View, indent: String) {
        if (!v.isShown) return
        if (v is Checkable && v.isChecked) println("$indent[checked]")
        if (v is TextView && v.text.isNotEmpty()) println("$indent${v.text}")
        if (v is android.view.ViewGroup) (0 until v.childCount).forEach { print(v.getChildAt(it), "$indent  ") }
    }
}
