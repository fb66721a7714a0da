package com.topjohnwu.magisk

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.topjohnwu.magisk.ui.MainActivity
import com.topjohnwu.magisk.ui.deny.ProcessListFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The README's run command: starts the app on the stand-in device, opens the screen named by
 * -Dscreen (home, superuser, log, modules, ...) and prints the texts it shows. Surefire skips it
 * unless asked for by name (-Dtest=RunApp). -Dversion/-DversionCode set the installed daemon;
 * -Dversion=none means none is installed. deny and hide show two installed apps; -Dcheck=PKG taps
 * that app's box there and prints the stand-in's list after.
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
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dest = activity.resources.getIdentifier(
            if (screen == "modules") "modulesFragment" else "${screen}Fragment", "id", activity.packageName)
        if (dest != R.id.homeFragment) activity.navigation.navigate(dest)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!.childFragmentManager.primaryNavigationFragment
        (fragment as? ProcessListFragment<*>)?.let { processList(it, File(TestDevice.stub, "${screen}list")) }
        println("== ${activity.supportActionBar?.title} ==")
        print(activity.window.decorView, "")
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
        if (v is TextView && v.text.isNotEmpty()) println("$indent${v.text}")
        if (v is android.view.ViewGroup) (0 until v.childCount).forEach { print(v.getChildAt(it), "$indent  ") }
    }
}
