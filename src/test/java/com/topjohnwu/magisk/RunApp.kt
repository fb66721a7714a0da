package com.topjohnwu.magisk

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.topjohnwu.magisk.core.Config
import com.topjohnwu.magisk.ui.MainActivity
import com.topjohnwu.magisk.ui.home.HomeFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The README's run command: starts the app on the stand-in device, opens the screen named by
 * -Dscreen (home, superuser, log, modules, ...) and prints the texts it shows. Surefire skips it
 * unless asked for by name (-Dtest=RunApp). -Dversion/-DversionCode set the installed daemon;
 * -Dversion=none means none is installed. -Dchannel=URL points the custom update channel at URL;
 * -DupdateApp (home) then presses the app's update, confirms it and prints what the package installer got.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {

    @Test
    fun run() {
        val version = System.getProperty("version", "27.0")
        TestDevice.reset(version.takeIf { it != "none" }, System.getProperty("versionCode", "27000").toInt())
        System.getProperty("channel")?.let {
            Config.updateChannel = Config.Value.CUSTOM_CHANNEL
            Config.customChannelUrl = it
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = System.getProperty("screen", "home")
        val dest = activity.resources.getIdentifier(
            if (screen == "modules") "modulesFragment" else "${screen}Fragment", "id", activity.packageName)
        if (dest != R.id.homeFragment) activity.navigation.navigate(dest)
        val loading = activity.getString(R.string.loading)
        await { !texts(activity.window.decorView).contains(loading) }
        println("== ${activity.supportActionBar?.title} ==")
        print(activity.window.decorView, "")
        if (System.getProperty("updateApp") != null) updateApp(activity)
    }

    private fun updateApp(activity: MainActivity) {
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as HomeFragment).viewModel.onManagerPressed()
        await { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()
        println("== dialog ==")
        print(dialog.window!!.decorView, "")
        dialog.findViewById<View>(R.id.dialog_base_button_1)!!.performClick()
        val app = shadowOf(activity)
        await { app.peekNextStartedActivity() != null }
        val intent = app.peekNextStartedActivity() ?: return println("== no installer started ==")
        val size = activity.contentResolver.openInputStream(intent.data!!)!!.use { it.readBytes().size }
        println("== package installer: ${intent.action} ${intent.type} ${intent.data} ($size bytes) ==")
    }

    /** Runs the main looper until [done] holds, for at most 10 s. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        shadowOf(Looper.getMainLooper()).idle()
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun print(v: View, indent: String) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotEmpty()) println("$indent${v.text}")
        if (v is android.view.ViewGroup) (0 until v.childCount).forEach { print(v.getChildAt(it), "$indent  ") }
    }
}
