/*
 * Runs install, flash and uninstall flows through the main activity under Robolectric. Each test
 * resets TestDevice, starts the activity and moves through the screens by calling view models or
 * clicking views. It then waits for the flash screen to load before checking its console items,
 * reboot offer and subtitle, and the files written under TestDevice or in the download folder.
 * Helpers find the current fragment, find buttons by label and answer the file picker.
 */
package com.topjohnwu.magisk

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import com.topjohnwu.magisk.core.Config
import com.topjohnwu.magisk.core.Const
import com.topjohnwu.magisk.ui.MainActivity
import com.topjohnwu.magisk.ui.flash.FlashFragment
import com.topjohnwu.magisk.ui.home.HomeFragment
import com.topjohnwu.magisk.ui.install.InstallFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class InstallFlashTest {

    private lateinit var activity: MainActivity

    private fun start() {
        TestDevice.reset()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    /**
     * Runs queued main-looper tasks; it is called after each action so that navigation and
     * bindings settle.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun current(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!.childFragmentManager.fragments.last()

    private fun openInstall(): InstallFragment {
        (current() as HomeFragment).viewModel.onMagiskPressed()
        idle()
        return current() as InstallFragment
    }

    private fun View.button(text: Int): Button {
        val found = ArrayList<View>()
        // Matches every view whose text contains the label, then keeps the first one that is a
        // Button.
        findViewsWithText(found, context.getString(text), View.FIND_VIEWS_WITH_TEXT)
        return found.filterIsInstance<Button>().first()
    }

    private fun awaitFlash(): FlashFragment {
        val flash = current() as FlashFragment
        // Polls up to 200 times, 25 ms apart, which is about 5 s at most. Each poll idles the
        // looper so that results posted back get handled.
        repeat(200) { if (!flash.viewModel.loaded) { Thread.sleep(25); idle() } }
        idle()
        assertTrue(flash.viewModel.loaded)
        return flash
    }

    private fun pick(uri: Uri?) {
        // The picker must have been requested with GET_CONTENT. A null uri is answered as
        // cancelled, and any other uri as OK with that uri.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, if (uri == null) Activity.RESULT_CANCELED else Activity.RESULT_OK,
            Intent().setData(uri))
        idle()
    }

    @Test
    fun patchingPickedFileWritesPatchedImageToDownloadFolder() {
        start()
        val install = openInstall()
        install.requireView().button(R.string.install_next).performClick()
        install.requireView().findViewById<RadioButton>(R.id.method_patch)!!.performClick()
        idle()
        // The expected output is the fixed first line followed by these bytes, unchanged.
        val image = byteArrayOf(0x41, 0x4e, 0x44, 0x52, 0, 1, 2, 3)
        val picked = File(TestDevice.root, "boot.img").apply { writeBytes(image) }
        pick(Uri.fromFile(picked))
        install.requireView().button(R.string.install_start).performClick()
        idle()
        val flash = awaitFlash()
        // Exactly one .img file may be in the download folder; single fails otherwise.
        val out = Config.downloadDir.listFiles()!!.single { it.name.endsWith(".img") }
        assertArrayEquals("CYGISK-PATCHED\n".toByteArray() + image, out.readBytes())
        // Patching a file offers no reboot, unlike the direct install in the next test.
        assertFalse(flash.viewModel.showReboot)
        assertEquals("Done!", activity.supportActionBar!!.subtitle)
        assertTrue(flash.viewModel.items.any { out.path in it.item })
    }

    @Test
    fun installIsEnabledOnlyOnceMethodAndFileAreChosen() {
        start()
        val view = openInstall().requireView()
        view.button(R.string.install_next).performClick()
        idle()
        val install = view.button(R.string.install_start)
        assertFalse(install.isEnabled)
        view.findViewById<RadioButton>(R.id.method_patch)!!.performClick()
        idle()
        // With patch chosen and the pick cancelled, install stays disabled.
        pick(null)
        assertFalse(install.isEnabled)
        view.findViewById<RadioButton>(R.id.method_direct)!!.performClick()
        idle()
        assertTrue(install.isEnabled)
        // direct install runs on the device and offers the reboot
        install.performClick()
        idle()
        val flash = awaitFlash()
        // TestDevice.stub records where the direct install went.
        assertEquals("current", File(TestDevice.stub, "installed_to").readText().trim())
        assertTrue(flash.viewModel.showReboot)
    }

    @Test
    fun zipWhoseScriptFailsShowsFailureAndNoReboot() {
        start()
        val zip = File(TestDevice.root, "bad.zip")
        ZipOutputStream(zip.outputStream()).use {
            it.putNextEntry(ZipEntry("META-INF/com/google/android/update-binary"))
            // The backslash keeps $3 for the script to expand, and exit 1 makes the flash fail.
            it.write("echo \"- script for \$3\"\nexit 1\n".toByteArray())
        }
        activity.navigation.navigate(MainDirections.actionFlashFragment(Const.Value.FLASH_ZIP, Uri.fromFile(zip)))
        idle()
        val flash = awaitFlash()
        // Only the prefix is compared, so the expanded $3 is not checked.
        assertTrue(flash.viewModel.items.any { it.item.startsWith("- script for ") })
        assertFalse(flash.viewModel.showReboot)
        assertEquals("Failed!", activity.supportActionBar!!.subtitle)
    }

    @Test
    fun uninstallThenSaveWritesConsoleLines() {
        start()
        (current() as HomeFragment).viewModel.onDeletePressed()
        idle()
        // Presses the third button of the dialog that onDeletePressed shows.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_base_button_3)!!.performClick()
        idle()
        val flash = awaitFlash()
        assertTrue(File(TestDevice.stub, "uninstalled").exists())
        assertTrue(flash.viewModel.showReboot)
        shadowOf(activity).clickMenuItem(R.id.action_save)
        // The toast text is the path of the saved log.
        val log = File(ShadowToast.getTextOfLatestToast())
        assertEquals(Config.downloadDir, log.parentFile)
        // The saved file holds the console items, line for line.
        assertEquals(flash.viewModel.items.map { it.item }, log.readLines())
    }
}
