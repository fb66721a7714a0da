/*
 * Exercises the modules screen of MainActivity against module folders written under
 * Const.MODULE_PATH. module writes a module.prop, openModules opens the modules tab and waits for
 * the BETA card, and row finds a shown card by its title. The tests cover the listing and its
 * suspension notice, plus the switch and the remove button, which create and delete marker files.
 * They also cover an update served by a local HTTP server through to the flash screen.
 */
package com.topjohnwu.magisk

import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import com.topjohnwu.magisk.core.Const
import com.topjohnwu.magisk.ui.MainActivity
import com.topjohnwu.magisk.ui.flash.FlashFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class ModuleTest {

    private lateinit var activity: MainActivity

    /**
     * The title is the id upper-cased, so module("beta") is found as row("BETA"); each extra
     * string becomes one more key=value line, such as the updateJson lines in the update test.
     */
    private fun module(id: String, vararg extra: String): File = File(Const.MODULE_PATH, id).apply {
        mkdirs()
        File(this, "module.prop").writeText(
            (listOf("id=$id", "name=${id.uppercase()}", "version=v1", "versionCode=1", "author=Me", "description=About $id") + extra)
                .joinToString("\n"))
    }

    private val list get() = activity.findViewById<RecyclerView>(R.id.module_list)!!

    /**
     * Returns null when the list is absent or not shown, or when no bound child carries that
     * title; only cards currently laid out are searched, so rows off screen need a scroll first.
     */
    private fun row(name: String): View? = activity.findViewById<RecyclerView>(R.id.module_list)?.takeIf { it.isShown }
        ?.let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
        ?.firstOrNull { it.findViewById<TextView>(R.id.module_title)?.text == name }

    private fun openModules() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<BottomNavigationView>(R.id.main_navigation)!!.selectedItemId = R.id.modulesFragment
        awaitUntil { row("BETA") != null }
    }

    @Test
    fun listsModulesWithNotice() {
        TestDevice.reset()
        module("alpha")
        // An empty zygisk folder inside beta makes its card show the suspension notice and
        // disables its first child, while alpha, which has none, shows no notice.
        File(module("beta"), "zygisk").mkdir()
        File(module("gamma"), "zygisk").mkdir()
        File(Const.MODULE_PATH, "gamma/riru").mkdir()
        openModules()
        // Position 0 of the list is a Button with the external install label, placed ahead of
        // every module card.
        assertEquals(activity.getString(R.string.module_action_install_external), (list.getChildAt(0) as Button).text)
        val alpha = row("ALPHA")!!
        assertEquals("v1 by Me", alpha.findViewById<TextView>(R.id.module_version_author)!!.text)
        assertEquals("About alpha", alpha.findViewById<TextView>(R.id.module_description)!!.text)
        assertFalse(alpha.findViewById<View>(R.id.module_notice_text)!!.isShown)
        val beta = row("BETA")!!
        assertEquals("Module is suspended because Zygisk is not enabled", beta.findViewById<TextView>(R.id.module_notice_text)!!.text)
        assertFalse((beta as ViewGroup).getChildAt(0).isEnabled)
        // GAMMA is the last card and may not be bound yet, so the list scrolls to the final
        // adapter position and idles before row looks for it.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Module is suspended because Zygisk is not enabled",
            row("GAMMA")!!.findViewById<TextView>(R.id.module_notice_text)!!.text)
    }

    @Test
    fun switchWritesAndClearsDisableFlag() {
        TestDevice.reset()
        val beta = module("beta")
        openModules()
        val switch = row("BETA")!!.findViewById<CompoundButton>(R.id.module_indicator)!!
        assertTrue(switch.isChecked)
        switch.performClick()
        assertTrue(File(beta, "disable").exists())
        switch.performClick()
        assertFalse(File(beta, "disable").exists())
    }

    @Test
    fun removeThenRestore() {
        TestDevice.reset()
        val beta = module("beta")
        openModules()
        val card = row("BETA")!!
        val remove = card.findViewById<Button>(R.id.module_remove)!!
        remove.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(File(beta, "remove").exists())
        assertEquals(activity.getString(R.string.module_state_restore), remove.text)
        assertTrue(card.findViewById<TextView>(R.id.module_title)!!.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertTrue(card.findViewById<View>(R.id.module_state_icon)!!.isShown)
        remove.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(File(beta, "remove").exists())
        assertEquals(activity.getString(R.string.module_state_remove), remove.text)
    }

    @Test
    fun newerUpdateShowsAndInstallsWhileBadJsonShowsNone() {
        // The zip holds an update-binary script that runs the daemon's --install-module on its
        // third argument, and a module.prop for beta at version v2, code 2.
        val zip = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use {
                it.putNextEntry(ZipEntry("META-INF/com/google/android/update-binary"))
                it.write("cygisk --install-module \"\$3\"\n".toByteArray())
                it.putNextEntry(ZipEntry("module.prop"))
                it.write("id=beta\nname=BETA\nversion=v2\nversionCode=2\nauthor=Me\n".toByteArray())
            }
        }.toByteArray()
        // Port 0 lets the system pick a free port, which base reads back so that every URL in the
        // JSON points at this server.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val base = "http://127.0.0.1:${server.address.port}"
        // good.json has all four keys; bad.json leaves out zipUrl, so, as in JsonTest, it fails to
        // decode and alpha shows no update button.
        val files = mapOf(
            "/good.json" to """{"version":"v2","versionCode":2,"zipUrl":"$base/beta.zip","changelog":"$base/log.md"}""".toByteArray(),
            "/bad.json" to """{"version":"v2","versionCode":2,"changelog":"$base/log.md"}""".toByteArray(),
            "/log.md" to "- faster".toByteArray(), "/beta.zip" to zip)
        server.createContext("/") { ex ->
            val body = files[ex.requestURI.path]
            // Unknown paths get 404 with length -1, which tells HttpServer there is no body; known
            // paths send their bytes with the exact length.
            ex.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            ex.responseBody.use { body?.let(it::write) }
        }
        server.start()
        try {
            TestDevice.reset()
            module("alpha", "updateJson=$base/bad.json")
            module("beta", "updateJson=$base/good.json")
            openModules()
            val update = row("BETA")!!.findViewById<Button>(R.id.module_update)!!
            awaitUntil { update.isShown }
            assertFalse(row("ALPHA")!!.findViewById<View>(R.id.module_update)!!.isShown)
            update.performClick()
            awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()
            // The title joins the name with good.json's version and versionCode, and the message
            // includes log.md fetched from the server.
            assertEquals("Install BETA v2(2)", dialog.findViewById<TextView>(R.id.dialog_base_title)!!.text)
            assertTrue("- faster" in dialog.findViewById<TextView>(R.id.dialog_base_message)!!.text)
            dialog.findViewById<View>(R.id.dialog_base_button_1)!!.performClick()
            val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!.childFragmentManager
            // The flash screen is the nav host's last child fragment; the wait lasts until its
            // view model reports loaded, and only then is showReboot read.
            awaitUntil { (host.fragments.last() as? FlashFragment)?.viewModel?.loaded == true }
            assertTrue((host.fragments.last() as FlashFragment).viewModel.showReboot)
            activity.navigation.popBackStack()
            awaitUntil { row("BETA")?.findViewById<View>(R.id.module_state_icon)?.isShown == true }
            // The zip's module.prop ends up under modules_update in the daemon folder, and after
            // going back, BETA's card shows its state icon.
            assertTrue(File(Const.DAEMON_DIR, "modules_update/beta/module.prop").exists())
        } finally {
            server.stop(0)
        }
    }
}
