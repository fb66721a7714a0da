/*
 * Starts the whole app under Robolectric in one test and prints what a chosen screen shows,
 * steered only by system properties. run resets TestDevice and applies the channel, sample,
 * biometric and modules settings. It then either hands off to request, or builds MainActivity,
 * navigates, waits for loading to end, and passes to processList, theme and flash as the screen
 * needs. Printing walks the shown view tree, indenting by depth; each -Dtap entry clicks an id, a
 * menu item or a text and prints again.
 */
package com.topjohnwu.magisk

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.topjohnwu.magisk.core.Config
import com.topjohnwu.magisk.core.Const
import com.topjohnwu.magisk.core.model.su.SuPolicy
import com.topjohnwu.magisk.ui.MainActivity
import com.topjohnwu.magisk.ui.deny.ProcessListFragment
import com.topjohnwu.magisk.ui.flash.FlashFragment
import com.topjohnwu.magisk.ui.home.HomeFragment
import com.topjohnwu.magisk.ui.install.InstallFragment
import com.topjohnwu.magisk.ui.module.LocalModuleRvItem
import com.topjohnwu.magisk.ui.module.ModuleFragment
import com.topjohnwu.magisk.ui.surequest.SuRequestActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The README's run command: starts the app on the stand-in device, opens the screen named by
 * -Dscreen (home, superuser, log, modules, ...) and prints the texts it shows. Surefire skips it
 * unless asked for by name (-Dtest=RunApp). -Dversion/-DversionCode set the installed daemon;
 * -Dversion=none means none is installed. deny and hide show two installed apps; -Dcheck=PKG taps
 * that app's box there and prints the stand-in's list after. On the theme screen, -Dtheme=<name> taps that theme's card and
 * -Ddark=light|dark|system picks that dark mode; the app is then started again to show the look it kept.
 * -Dchannel=URL points the custom update channel at URL; -DupdateApp (home) then presses the app's update,
 * confirms it and prints what the package installer got. Two apps are installed (uids 10123 and 10124); -Dsample=true puts
 * policies and access-log rows for them in the daemon's database and lines in its log. -Dscreen=request
 * plays the daemon: it asks the stand-in (`cygisk --request UID`, -Duid, default 10123) for a channel, starts
 * the prompt with it, taps -Danswer=grant or deny (none: waits for the timeout) and prints the daemon's answer;
 * -Dbiometric=true turns the biometric setting on, and the host's biometric prompt then answers success.
 * -Dpick=FILE: the host's file picker hands back FILE; on the install screen the run then takes Next,
 * "patch a file" and Install; on the modules screen it installs FILE from storage. -Dscreen=flash -Dzip=FILE
 * flashes the zip FILE. -Dmodules=DIR copies DIR's module folders into the stand-in's modules folder;
 * -Dscreen=modules -Dupdate=1 installs the first update shown.
 * -Dtap=id,... taps the first view (in an open dialog first) or menu item of each id name, or else the view
 * showing that text, printing after each.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {

    @Test
    fun run() {
        // Any version other than none is passed through as is; versionCode must parse as an Int or
        // the run fails here.
        val version = System.getProperty("version", "27.0")
        TestDevice.reset(version.takeIf { it != "none" }, System.getProperty("versionCode", "27000").toInt())
        // The channel is set before any activity is built, so the app starts with the custom
        // channel and URL already in Config.
        System.getProperty("channel")?.let {
            Config.updateChannel = Config.Value.CUSTOM_CHANNEL
            Config.customChannelUrl = it
        }
        TestDevice.installApp(10123, "com.example.term", "Terminal")
        TestDevice.installApp(10124, "com.example.files", "Files")
        if (System.getProperty("sample") == "true") sample()
        Config.suBiometric = System.getProperty("biometric") == "true"
        val screen = System.getProperty("screen", "home")
        // overwrite = true lets copied files replace any of the same name already in
        // Const.MODULE_PATH.
        System.getProperty("modules")?.let { File(it).copyRecursively(File(Const.MODULE_PATH), overwrite = true) }
        if (screen == "modules" || screen == "settings") RuntimeEnvironment.setQualifiers("+h3000dp") // room for every card
        // The request screen never builds MainActivity; request does all the work and run returns
        // after it.
        if (screen == "request") return request(System.getProperty("uid", "10123").toInt(), System.getProperty("answer"))
        if (screen == "deny" || screen == "hide") {
            TestPackages.install("com.example.bank", "Bank", "com.example.bank", "com.example.bank:remote")
            TestPackages.install("com.example.game", "Game", "com.example.game")
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        var activity = controller.get()
        // For example, -Dscreen=log resolves the id named logFragment in the app's package.
        val dest = activity.resources.getIdentifier(
            if (screen == "modules") "modulesFragment" else "${screen}Fragment", "id", activity.packageName)
        // Turns a property holding a path into a file Uri of its absolute path, or null when the
        // property is unset.
        val file = { name: String -> System.getProperty(name)?.let { Uri.fromFile(File(it).absoluteFile) } }
        // Reads the nav host's newest child fragment on each call, so it follows navigation that
        // happens later.
        val current = { activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!.childFragmentManager.fragments.last() }
        shadowOf(Looper.getMainLooper()).idle()
        when {
            // install is opened through the home view model's onMagiskPressed, and flash through
            // the flash action with the -Dzip Uri, rather than by navigating to an id.
            screen == "install" -> (current() as HomeFragment).viewModel.onMagiskPressed()
            screen == "flash" -> activity.navigation.navigate(MainDirections.actionFlashFragment(Const.Value.FLASH_ZIP, file("zip")))
            dest != R.id.homeFragment -> activity.navigation.navigate(dest)
        }
        val loading = activity.getString(R.string.loading)
        // The loading string is compared with whole shown texts, so the wait ends once no shown
        // view reads exactly that, or after 10 s.
        await { !texts(activity.window.decorView).contains(loading) }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!.childFragmentManager.primaryNavigationFragment
        (fragment as? ProcessListFragment<*>)?.let { processList(it, File(TestDevice.stub, "${screen}list")) }
        // theme may build a new activity, so the rest of the run uses the one it returns.
        if (screen == "theme") activity = theme(controller, dest)
        // When flash has already printed the install, modules or flash screens, the run ends
        // without the default printout.
        if (flash(activity, current, file("pick"))) return
        println("== ${activity.supportActionBar?.title} ==")
        print(activity.window.decorView, "")
        if (screen == "theme") look(activity)
        if (System.getProperty("updateApp") != null) updateApp(activity)
        System.getProperty("tap")?.split(',')?.forEach { name ->
            val id = activity.resources.getIdentifier(name, "id", activity.packageName)
            // A dialog that is still showing takes the tap ahead of the activity window, so its
            // buttons can be reached by id.
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            val root = (dialog?.window ?: activity.window).decorView
            if (id == 0) tap(root, name) // not an id: the view that shows this text
            else root.findViewById<View>(id)?.performClick() ?: shadowOf(activity).clickMenuItem(id)
            idle()
            println("== after tapping $name ==")
            print(activity.window.decorView, "")
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { print(it.window!!.decorView, "") }
        }
    }

    /** Lets the main thread and the app's background reads run for a moment. */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

    private fun sample() {
        val now = System.currentTimeMillis()
        // 10123 gets an ALLOW policy and 10124 a DENY one whose third value is now in seconds plus
        // 3600.
        TestDevice.sql("INSERT INTO policies VALUES (?, ?, ?, ?, ?)", 10123, SuPolicy.ALLOW, 0, 1, 1)
        TestDevice.sql("INSERT INTO policies VALUES (?, ?, ?, ?, ?)", 10124, SuPolicy.DENY, now / 1000 + 3600, 1, 0)
        val log = "INSERT INTO logs VALUES (?, ?, ?, ?, ?, ?, ?, ?)"
        // The first row is stamped one minute, 60 000 ms, before the second, which carries now.
        TestDevice.sql(log, 10123, "com.example.term", "Terminal", 4321, 0, 1, now - 60_000, "sh")
        TestDevice.sql(log, 10124, "com.example.files", "Files", 4400, 0, 0, now, "ls /data")
        File(Const.DAEMON_LOG).writeText("I/cygisk: daemon started\nI/cygisk: su: request from uid 10124\n")
    }

    private fun request(uid: Int, answer: String?) {
        // Reading the first line waits for the command to print its channel, which becomes
        // EXTRA_FIFO; the next line, read at the end, is the answer sent back.
        val daemon = ProcessBuilder("cygisk", "--request", "$uid").start()
        val out = daemon.inputStream.bufferedReader()
        val intent = Intent(Intent.ACTION_MAIN).putExtra(SuRequestActivity.EXTRA_UID, uid)
            .putExtra(SuRequestActivity.EXTRA_FIFO, out.readLine())
        val activity = Robolectric.buildActivity(SuRequestActivity::class.java, intent).setup().get()
        idle()
        println("== request from uid $uid ==")
        print(activity.window.decorView, "")
        when (answer) {
            "grant" -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                activity.findViewById<View>(R.id.grant_btn)!!.performClick()
                if (Config.suBiometric) {
                    idle()
                    println("== biometric prompt: ${ShadowBiometricPrompt.getCurrentPrompt()?.title}; request prompt open: ${!activity.isFinishing} ==")
                    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
                    idle()
                }
            }
            "deny" -> activity.findViewById<View>(R.id.deny_btn)!!.performClick()
            else -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Config.suDefaultTimeout + 1L))
        }
        // The command gets up to 10 s to exit and is destroyed otherwise, so a missing answer
        // cannot stall the run.
        if (!daemon.waitFor(10, TimeUnit.SECONDS)) daemon.destroy()
        idle()
        println("toast: ${ShadowToast.getTextOfLatestToast()}")
        println("daemon got: ${out.readLine()}")
    }

    /** Install and modules: picks, installs and flashes as -Dpick / -Dupdate ask; true when it printed the screens. */
    private fun flash(activity: MainActivity, current: () -> Fragment, pick: Uri?): Boolean {
        (current() as? InstallFragment)?.takeIf { pick != null }?.viewModel?.apply {
            // hostPicks answers the next activity started for a result, so the patch choice
            // clicked just before is expected to have opened the picker; if nothing was started,
            // hostPicks does nothing.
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
                // Takes the first local module that shows an update; first() throws when none
                // does.
                val item = modules.viewModel.items.filterIsInstance<LocalModuleRvItem>().first { it.showUpdate }
                modules.viewModel.downloadPressed(item.item.updateInfo)
                await { ShadowDialog.getLatestDialog() != null }
                val dialog = ShadowDialog.getLatestDialog()
                print(dialog.window!!.decorView, "")
                dialog.findViewById<View>(R.id.dialog_base_button_1)!!.performClick()
            }
        }
        // Nothing was picked or updated and no flash screen is open, so false lets run print as
        // usual.
        if (pick == null && System.getProperty("update") == null && current() !is FlashFragment) return false
        await { current() is FlashFragment }
        // If the flash screen never appears within the wait, the safe cast yields null and flash
        // returns false.
        val flash = current() as? FlashFragment ?: return false
        await { flash.viewModel.loaded }
        show(activity)
        // Coming from the modules screen, the run goes back after flashing and prints the list
        // again to show its new state.
        if (modules != null) {
            activity.navigation.popBackStack()
            idle()
            show(activity)
        }
        return true
    }

    private fun show(activity: MainActivity) {
        println("== ${activity.supportActionBar?.title} ==")
        print(activity.window.decorView, "")
        // Sorting keeps the download listing in a stable order; listFiles() must not return null,
        // so the folder has to exist.
        Config.downloadDir.listFiles()!!.sorted().forEach { println("download folder: ${it.name} (${it.length()} bytes)") }
    }

    private fun hostPicks(activity: Activity, uri: Uri) {
        // Hands uri back with RESULT_OK to the next activity started for a result; returns at once
        // when none was started.
        val request = shadowOf(activity).nextStartedActivityForResult ?: return
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        shadowOf(Looper.getMainLooper()).idle()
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
        // Only peeks, so the started intent stays queued; its data Uri is opened to count the
        // bytes the installer would receive.
        val intent = app.peekNextStartedActivity() ?: return println("== no installer started ==")
        val size = activity.contentResolver.openInputStream(intent.data!!)!!.use { it.readBytes().size }
        println("== package installer: ${intent.action} ${intent.type} ${intent.data} ($size bytes) ==")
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
        // With neither property there is nothing to reload, so the first activity is kept.
        if (theme == null && dark == null) return controller.get()
        // The new activity reads whatever theme settings the taps stored, and is sent back to the
        // same destination.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
            it.navigation.navigate(dest)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun look(activity: MainActivity) {
        val primary = TypedValue().also { activity.theme.resolveAttribute(com.google.android.material.R.attr.colorPrimary, it, true) }
        // Night comes from the uiMode night bits, and colorPrimary is printed as eight hex digits
        // of the resolved attribute data.
        val night = activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        println("look: colorPrimary #%08X, %s".format(primary.data, if (night) "dark" else "light"))
    }

    /**
     * Searches depth first for a TextView whose text equals text exactly, then climbs to the
     * nearest clickable ancestor and clicks it; any() stops at the first hit.
     */
    private fun tap(v: View, text: String): Boolean = when {
        v is TextView && v.text.toString() == text -> {
            var c = v as View
            while (!c.isClickable) c = c.parent as View
            c.performClick()
        }
        v is ViewGroup -> (0 until v.childCount).any { tap(v.getChildAt(it), text) }
        else -> false
    }

    private fun processList(fragment: ProcessListFragment<*>, list: File) {
        await { fragment.viewModel.loaded || fragment.viewModel.loadFailed }
        // Without -Dcheck only the load wait above happens.
        val pkg = System.getProperty("check") ?: return
        val rows = fragment.requireView().findViewById<RecyclerView>(R.id.app_list)!!
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.hide_package)!!.text == pkg }
            .findViewById<View>(R.id.hide_expand_icon)!!.performClick()
        // want holds a package|process line for each process enabled after the click; the list
        // file must hold exactly those lines for pkg before it is printed.
        val want = fragment.viewModel.items.first { it.info.packageName == pkg }.processes
            .filter { it.isEnabled }.map { "$pkg|${it.displayName}" }.toSet()
        await { list.readLines().filter { it.startsWith("$pkg|") }.toSet() == want }
        println("== stand-in ${list.name} ==")
        list.forEachLine { println(it) }
    }

    /** Runs the main looper until [done] holds, for at most 10 s. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        shadowOf(Looper.getMainLooper()).idle()
        // done() is checked before the deadline, so a condition already true ends the wait; on
        // timeout it simply returns and the caller carries on.
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun texts(v: View): List<String> = when {
        // A hidden view and everything below it are skipped, so only texts on screen are listed,
        // in depth-first order.
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun print(v: View, indent: String) {
        // Each level adds two spaces to the indent, and a checked Checkable prints a [checked]
        // line ahead of its own text.
        if (!v.isShown) return
        if (v is Checkable && v.isChecked) println("$indent[checked]")
        if (v is TextView && v.text.isNotEmpty()) println("$indent${v.text}")
        if (v is ViewGroup) (0 until v.childCount).forEach { print(v.getChildAt(it), "$indent  ") }
    }
}
