/*
 * Checks the home screen against the device folder. It covers the version and flags read from the
 * version files and device.prop, Restore Images copying a backup into the stub folder, the reboot
 * menu writing a request file, and the three-button test dialog. Each test resets the folder and
 * start builds a fresh MainActivity, so a second reset and start within a test shows the new
 * state. button requires exactly one visible button to match.
 */
package com.topjohnwu.magisk.ui.home

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.PopupMenu
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.TestDevice
import com.topjohnwu.magisk.awaitUntil
import com.topjohnwu.magisk.texts
import com.topjohnwu.magisk.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The platform search matches text that contains the string, ignoring case. single therefore
     * fails if two visible buttons both contain it, or if none does.
     */
    private fun View.button(text: String): Button = findViewsWithText(text).single { it is Button && it.isShown } as Button

    private fun View.findViewsWithText(text: String) =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    @Test
    fun homeShowsInstalledVersionAndDeviceDetails() {
        TestDevice.reset("27.1", 27100, "ramdisk=true\nzygisk=false")
        var root = start().window.decorView
        var shown = texts(root)
        assertTrue(shown.toString(), "27.1 (27100)" in shown)
        // Labels and values alternate after "Installed": the version, then Zygisk "No" from
        // zygisk=false, then Ramdisk "Yes" from ramdisk=true.
        assertEquals(listOf("Installed", "27.1 (27100)", "Zygisk", "No", "Ramdisk", "Yes"),
            shown.dropWhile { it != "Installed" }.take(6))
        assertTrue(shown.toString(), "Uninstall Cygisk" in shown && "Install" in shown && "Update" !in shown)

        // With no version files, the installed value reads "N/A" and the uninstall button is gone.
        TestDevice.reset(null)
        root = start().window.decorView
        shown = texts(root)
        assertEquals(listOf("Installed", "N/A"), shown.dropWhile { it != "Installed" }.take(2))
        assertFalse("Uninstall Cygisk" in shown)
    }

    @Test
    fun restoreImagesReportsWhatTheDeviceDid() {
        TestDevice.reset()
        val root = start().window.decorView
        root.button("Uninstall Cygisk").performClick(); idle()
        ShadowDialog.getLatestDialog().window!!.decorView.button("Restore Images").performClick()
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Stock backup does not exist!" }

        // The first press finds no backup and only toasts. After boot.img is placed in
        // data/cygisk_backup, the second press must copy its content into stub/boot.img.
        File(TestDevice.root, "data/cygisk_backup").apply { mkdirs() }.resolve("boot.img").writeText("stock")
        root.button("Uninstall Cygisk").performClick(); idle()
        ShadowDialog.getLatestDialog().window!!.decorView.button("Restore Images").performClick()
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Restoration done!" }
        assertEquals("stock", File(TestDevice.stub, "boot.img").readText())
    }

    @Test
    fun rebootMenuSendsTheChosenMode() {
        TestDevice.reset()
        val activity = start()
        val toolbar = activity.findViewById<MaterialToolbar>(R.id.main_toolbar)!!
        // performIdentifierAction opens the popup. The item click goes straight to the listener
        // held by the shadow, and the daemon side must write "recovery" to the reboot file.
        assertTrue(toolbar.menu.performIdentifierAction(R.id.action_reboot, 0))
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        val recovery = popup.menu.findItem(R.id.action_reboot_recovery)
        assertEquals("Reboot to Recovery", recovery.title)
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(recovery)
        val request = File(TestDevice.stub, "reboot")
        awaitUntil { request.exists() }
        assertEquals("recovery", request.readText().trim())
    }

    @Test
    fun testButtonShowsDialogThatCallsBackThePressedButton() {
        TestDevice.reset()
        start().window.decorView.button("Test").performClick(); idle()
        val dialog = ShadowDialog.getLatestDialog()
        val buttons = listOf(R.id.dialog_base_button_1, R.id.dialog_base_button_2, R.id.dialog_base_button_3)
            .map { dialog.findViewById<Button>(it)!! }
        // Hidden buttons map to "", so both order and visibility are checked. Pressing the third
        // button must toast "No" and dismiss the dialog.
        assertEquals(listOf("Yes", "Cancel", "No"), buttons.map { if (it.isShown) it.text.toString() else "" })
        buttons[2].performClick(); idle()
        assertEquals("No", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
    }
}
