package com.topjohnwu.magisk

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.topjohnwu.magisk.core.Config
import com.topjohnwu.magisk.core.Const
import com.topjohnwu.magisk.ui.MainActivity
import com.topjohnwu.magisk.ui.flash.FlashFragment
import com.topjohnwu.magisk.ui.home.HomeFragment
import com.topjohnwu.magisk.ui.install.InstallFragment
import com.topjohnwu.magisk.ui.module.LocalModuleRvItem
import com.topjohnwu.magisk.ui.module.ModuleFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The README's run command: starts the app on the stand-in device, opens the screen named by
 * -Dscreen (home, superuser, log, modules, ...) and prints the texts it shows. Surefire skips it
 * unless asked for by name (-Dtest=RunApp). -Dversion/-DversionCode set the installed daemon;
 * -Dversion=none means none is installed. -Dpick=FILE: the host's file picker hands back FILE; on the install
 * screen the run then takes Next, "patch a file" and Install; on the modules screen it installs FILE from storage.
 * -Dscreen=flash -Dzip=FILE flashes the zip FILE. -Dmodules=DIR copies DIR's module folders into the stand-in's
 * modules folder; -Dscreen=modules -Dupdate=1 installs the first update shown.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {

    @Test
    fun run() {
        val version = System.getProperty("version", "27.0")
        TestDevice.reset(version.takeIf { it != "none" }, System.getProperty("versionCode", "27000").toInt())
        System.getProperty("modules")?.let { File(it).copyRecursively(File(Const.MODULE_PATH), overwrite = true) }
        val screen = System.getProperty("screen", "home")
        if (screen == "modules") RuntimeEnvironment.setQualifiers("+h1200dp") // room for every card
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dest = activity.resources.getIdentifier(
            if (screen == "modules") "modulesFragment" else "${screen}Fragment", "id", activity.packageName)
        val file = { name: String -> System.getProperty(name)?.let { Uri.fromFile(File(it).absoluteFile) } }
        val current = { activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!.childFragmentManager.fragments.last() }
        shadowOf(Looper.getMainLooper()).idle()
        when {
            screen == "install" -> (current() as HomeFragment).viewModel.onMagiskPressed()
            screen == "flash" -> activity.navigation.navigate(MainDirections.actionFlashFragment(Const.Value.FLASH_ZIP, file("zip")))
            dest != R.id.homeFragment -> activity.navigation.navigate(dest)
        }
        settle()
        val pick = file("pick")
        (current() as? InstallFragment)?.takeIf { pick != null }?.viewModel?.apply {
            step(1)
            activity.findViewById<RadioButton>(R.id.method_patch)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            hostPicks(activity, pick!!)
            install()
        }
        val modules = current() as? ModuleFragment
        if (modules != null && (pick != null || System.getProperty("update") != null)) {
            show(activity)
            if (pick != null) {
                modules.viewModel.installPressed()
                shadowOf(Looper.getMainLooper()).idle()
                hostPicks(activity, pick)
            } else {
                val item = modules.viewModel.items.filterIsInstance<LocalModuleRvItem>().first { it.showUpdate }
                modules.viewModel.downloadPressed(item.item.updateInfo)
                settle()
                val dialog = ShadowDialog.getLatestDialog()
                print(dialog.window!!.decorView, "")
                dialog.findViewById<View>(R.id.dialog_base_button_1)!!.performClick()
            }
        }
        settle()
        (current() as? FlashFragment)?.viewModel?.let { vm ->
            repeat(400) { if (!vm.loaded) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() } }
        }
        show(activity)
        if (modules != null && current() is FlashFragment) {
            activity.navigation.popBackStack()
            settle()
            show(activity)
        }
    }

    /** Lets the app's background work (reading files, local HTTP) come back to the main thread. */
    private fun settle() = repeat(50) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    private fun show(activity: MainActivity) {
        println("== ${activity.supportActionBar?.title} ==")
        print(activity.window.decorView, "")
        Config.downloadDir.listFiles()!!.sorted().forEach { println("download folder: ${it.name} (${it.length()} bytes)") }
    }

    private fun hostPicks(activity: Activity, uri: Uri) {
        val request = shadowOf(activity).nextStartedActivityForResult ?: return
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun print(v: View, indent: String) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotEmpty()) println("$indent${v.text}")
        if (v is android.view.ViewGroup) (0 until v.childCount).forEach { print(v.getChildAt(it), "$indent  ") }
    }
}
