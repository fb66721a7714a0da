/*
 * Checks how home reacts to the update channel. The channel is served over HTTP by a local server
 * whose paths map to byte arrays in files. setUp starts the server on a free port and points the
 * custom channel at it; a path missing from the map gets 404. Each test reshapes files and calls
 * startHome, which builds a fresh MainActivity and waits until loading text is gone, so every call
 * reflects the current map. cards splits the shown texts into the daemon card and the app card.
 */
package com.topjohnwu.magisk.ui.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.TestDevice
import com.topjohnwu.magisk.awaitUntil
import com.topjohnwu.magisk.core.Config
import com.topjohnwu.magisk.texts
import com.topjohnwu.magisk.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress

/** The update channel, served by an HTTP server on 127.0.0.1 that each test starts. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {

    private val files = HashMap<String, ByteArray>()
    /**
     * Port 0 lets the system choose a free port, which channel reads back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val body = files[ex.requestURI.path]
            // A 404 is sent with length -1, meaning no body. A 200 is sent with the exact byte
            // count.
            ex.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { ex.responseBody.write(it) }
            ex.close()
        }
    }
    /**
     * A getter, so the URL always carries the port the server actually bound.
     */
    private val channel get() = "http://127.0.0.1:${server.address.port}/channel.json"

    @Before fun setUp() {
        server.start()
        TestDevice.reset("27.0", 27000)
        // Each test starts with the custom channel selected and aimed at this server's
        // channel.json, before any activity loads.
        Config.updateChannel = Config.Value.CUSTOM_CHANNEL
        Config.customChannelUrl = channel
    }

    @After fun tearDown() = server.stop(0)

    private fun serveChannel(version: String, code: Int, link: String = "app.apk") {
        // link and note are relative names. The tests serve them at /app.apk and /notes.md, so the
        // app must resolve them against the channel's URL.
        files["/channel.json"] =
            """{"magisk":{"version":"$version","versionCode":$code,"link":"$link","note":"notes.md"}}""".toByteArray()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the app and waits until the app's card has its latest version; returns the home screen's texts. */
    private fun startHome(): Pair<MainActivity, List<String>> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val loading = activity.getString(R.string.loading)
        // If loading never disappears, the wait fails after ten seconds.
        awaitUntil { loading !in texts(activity.window.decorView) }
        return activity to texts(activity.window.decorView)
    }

    /** The texts of the daemon's card (buttons first) and of the app's card. */
    private fun cards(shown: List<String>) = shown.indexOf("Cygisk").let { m ->
        shown.subList(m, shown.indexOf("App")) to shown.subList(shown.indexOf("App"), shown.indexOf("Support Us"))
    }

    @Test
    fun homeComparesInstalledVersionsWithTheChannel() {
        serveChannel("99.0", 99000)
        val (daemon, app) = cards(startHome().second)
        // 99000 is above the installed 27000, so both cards offer Update. Served 24102, which is
        // lower, both offer Install instead.
        assertEquals(listOf("Cygisk", "Update"), daemon.take(2))
        assertEquals(listOf("App", "Update", "Latest", "99.0 (99000)"), app.take(4))

        serveChannel("24.1", 24102)
        val (activity, shown) = startHome()
        val (daemon2, app2) = cards(shown)
        assertEquals(listOf("Cygisk", "Install"), daemon2.take(2))
        assertEquals(listOf("App", "Install", "Latest", "24.1 (24102)"), app2.take(4))

        // A channel changed in Settings is read again when Home is back.
        files["/beta.json"] = """{"magisk":{"version":"98.0","versionCode":98000,"link":"a","note":"n"}}""".toByteArray()
        // beta.json is already served. Changing the URL while Settings is open and then going back
        // must make home read the channel again.
        activity.navigation.navigate(R.id.settingsFragment)
        idle()
        Config.customChannelUrl = channel.replace("channel.json", "beta.json")
        activity.onBackPressedDispatcher.onBackPressed()
        awaitUntil { "98.0 (98000)" in texts(activity.window.decorView) }
    }

    @Test
    fun badDocumentAndNoServerAreReported() {
        // A string in place of the magisk object, an empty body, and a file URL must all report an
        // invalid channel. The URL is restored before the server stops, so the last case fails on
        // connection and not on the URL.
        files["/channel.json"] = """{"magisk": "27.0"}""".toByteArray()
        assertTrue("Invalid update channel" in startHome().second)
        files["/channel.json"] = ByteArray(0)
        assertTrue("Invalid update channel" in startHome().second)
        Config.customChannelUrl = "file:///sdcard/channel.json"
        assertTrue("Invalid update channel" in startHome().second)
        Config.customChannelUrl = channel

        server.stop(0)
        assertTrue("No connection available" in startHome().second)
    }

    @Test
    fun appUpdateShowsNotesDownloadsAndStartsInstaller() {
        // The byte pattern makes any dropped or reordered byte show in the array comparison.
        val apk = ByteArray(200_000) { it.toByte() }
        serveChannel("99.0", 99000)
        files["/notes.md"] = "## Release 99\n\n- **faster**".toByteArray()
        files["/app.apk"] = apk
        val (activity, _) = startHome()

        // The first child of home_manager_button takes the click. The changelog dialog must show
        // notes.md with its markdown reduced to text, so "## Release 99\n\n- **faster**" becomes
        // "Release 99\n\nfaster".
        activity.findViewById<View>(R.id.home_manager_button)!!.let { (it as ViewGroup).getChildAt(0) }
            .performClick()
        awaitUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Changelog", dialog.findViewById<TextView>(R.id.dialog_base_title)!!.text.toString())
        assertEquals("Release 99\n\nfaster", dialog.findViewById<TextView>(R.id.dialog_base_message)!!.text.toString().trim())
        // button_1 starts the download. The installer intent must carry the APK mime type and a
        // URI whose bytes equal those served.
        dialog.findViewById<Button>(R.id.dialog_base_button_1)!!.performClick()

        val app = shadowOf(activity)
        awaitUntil { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        assertArrayEquals(apk, activity.contentResolver.openInputStream(intent.data!!)!!.use { it.readBytes() })
    }

    @Test
    fun failedDownloadSaysSo() {
        serveChannel("99.0", 99000, link = "missing.apk")
        val (activity, _) = startHome()
        // The HomeFragment is taken as the nav host's primary navigation fragment, and
        // onManagerPressed is called on its view model directly.
        val vm = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
            .childFragmentManager.primaryNavigationFragment as HomeFragment).viewModel
        vm.onManagerPressed()
        awaitUntil { ShadowDialog.getLatestDialog() != null }
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.dialog_base_button_1)!!.performClick()
        // missing.apk is not in the map and gets a 404. That must produce the error toast and
        // reset the progress to 0.
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Error downloading file" }
        assertEquals(0, vm.stateManagerProgress)
    }
}
