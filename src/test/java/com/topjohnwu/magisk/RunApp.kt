package com.topjohnwu.magisk

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.topjohnwu.magisk.core.Config
import com.topjohnwu.magisk.core.Const
import com.topjohnwu.magisk.core.model.su.SuPolicy
import com.topjohnwu.magisk.ui.MainActivity
import com.topjohnwu.magisk.ui.surequest.SuRequestActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The README's run command: starts the app on the stand-in device, opens the screen named by
 * -Dscreen (home, superuser, log, modules, ...) and prints the texts it shows. Surefire skips it
 * unless asked for by name (-Dtest=RunApp). -Dversion/-DversionCode set the installed daemon;
 * -Dversion=none means none is installed. Two apps are installed (uids 10123 and 10124); -Dsample=true puts
 * policies and access-log rows for them in the daemon's database and lines in its log. -Dscreen=request
 * plays the daemon: it asks the stand-in (`cygisk --request UID`, -Duid, default 10123) for a channel, starts
 * the prompt with it, taps -Danswer=grant or deny (none: waits for the timeout) and prints the daemon's answer.
 * -Dtap=id,... taps the first view (in an open dialog first) or menu item of each id name, printing after each.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {

    @Test
    fun run() {
        val version = System.getProperty("version", "27.0")
        TestDevice.reset(version.takeIf { it != "none" }, System.getProperty("versionCode", "27000").toInt())
        TestDevice.installApp(10123, "com.example.term", "Terminal")
        TestDevice.installApp(10124, "com.example.files", "Files")
        if (System.getProperty("sample") == "true") sample()
        val screen = System.getProperty("screen", "home")
        if (screen == "request") return request(System.getProperty("uid", "10123").toInt(), System.getProperty("answer"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dest = activity.resources.getIdentifier(
            if (screen == "modules") "modulesFragment" else "${screen}Fragment", "id", activity.packageName)
        if (dest != R.id.homeFragment) activity.navigation.navigate(dest)
        idle()
        println("== ${activity.supportActionBar?.title} ==")
        print(activity.window.decorView, "")
        System.getProperty("tap")?.split(',')?.forEach { name ->
            val id = activity.resources.getIdentifier(name, "id", activity.packageName)
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            (dialog?.window ?: activity.window).decorView.findViewById<View>(id)?.performClick()
                ?: shadowOf(activity).clickMenuItem(id)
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
        TestDevice.sql("INSERT INTO policies VALUES (?, ?, ?, ?, ?)", 10123, SuPolicy.ALLOW, 0, 1, 1)
        TestDevice.sql("INSERT INTO policies VALUES (?, ?, ?, ?, ?)", 10124, SuPolicy.DENY, now / 1000 + 3600, 1, 0)
        val log = "INSERT INTO logs VALUES (?, ?, ?, ?, ?, ?, ?, ?)"
        TestDevice.sql(log, 10123, "com.example.term", "Terminal", 4321, 0, 1, now - 60_000, "sh")
        TestDevice.sql(log, 10124, "com.example.files", "Files", 4400, 0, 0, now, "ls /data")
        File(Const.DAEMON_LOG).writeText("I/cygisk: daemon started\nI/cygisk: su: request from uid 10124\n")
    }

    private fun request(uid: Int, answer: String?) {
        val daemon = ProcessBuilder("cygisk", "--request", "$uid").start()
        val out = daemon.inputStream.bufferedReader()
        val intent = Intent(Intent.ACTION_MAIN).putExtra(SuRequestActivity.EXTRA_UID, uid)
            .putExtra(SuRequestActivity.EXTRA_FIFO, out.readLine())
        val activity = Robolectric.buildActivity(SuRequestActivity::class.java, intent).setup().get()
        idle()
        println("== request from uid $uid ==")
        print(activity.window.decorView, "")
        when (answer) {
            "grant" -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); activity.findViewById<View>(R.id.grant_btn)!!.performClick() }
            "deny" -> activity.findViewById<View>(R.id.deny_btn)!!.performClick()
            else -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Config.suDefaultTimeout + 1L))
        }
        if (!daemon.waitFor(10, TimeUnit.SECONDS)) daemon.destroy()
        idle()
        println("toast: ${ShadowToast.getTextOfLatestToast()}")
        println("daemon got: ${out.readLine()}")
    }

    private fun print(v: View, indent: String) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotEmpty()) println("$indent${v.text}")
        if (v is android.view.ViewGroup) (0 until v.childCount).forEach { print(v.getChildAt(it), "$indent  ") }
    }
}
