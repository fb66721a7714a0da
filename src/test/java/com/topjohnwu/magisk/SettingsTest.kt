/*
 * Drives the settings screen of MainActivity under Robolectric and checks that each row's action
 * reaches where it writes: Config, SuDatabase, Net.channelUrl, marker files under TestDevice.stub,
 * or a package install started by intent. Every test begins from the fresh device folder and
 * activity that open() builds, with ramdisk and zygisk on. The helpers build on each other. tap
 * finds a row by its title in the adapter, so rows below the fold work too. dialogTap acts inside
 * the newest dialog, and awaitInstall and manifest read back what the background work produced.
 */
package com.topjohnwu.magisk

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.topjohnwu.magisk.core.Config
import com.topjohnwu.magisk.core.Net
import com.topjohnwu.magisk.core.SuDatabase
import com.topjohnwu.magisk.ui.MainActivity
import com.topjohnwu.magisk.ui.settings.BaseSettingsItem
import com.topjohnwu.magisk.ui.settings.Restore
import com.topjohnwu.magisk.ui.settings.SettingsFragment
import com.topjohnwu.magisk.view.MagiskDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * The controller is kept so a test can cycle the lifecycle. The activity getter calls
     * controller.get() each time, so after a recreate it returns the new instance, which the
     * identity check in languageRecreatesTheAppInIt relies on.
     */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>
    private val activity get() = controller.get()

    @Before
    fun open() {
        // The reset comes before the activity is built, so the activity starts against the freshly
        // written folder and the Info that reset reloads.
        TestDevice.reset(props = "ramdisk=true\nzygisk=true")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity.navigation.navigate(R.id.settingsFragment)
        idle()
    }

    /**
     * Drains the main looper ten times with 20 ms sleeps, about 200 ms in all, so background work
     * can post back. Unlike awaitUntil it waits for no condition.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /**
     * Depth-first, and the first match wins. Only a shown TextView whose text equals the given
     * string exactly matches, so anything inside a hidden group never matches.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** Scrolls the settings list to the row titled [title] and taps it. */
    private fun tap(title: String) {
        val list = activity.findViewById<RecyclerView>(R.id.settings_list)!!
        val items = (list.adapter as me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<*>)
        // first throws when no row has the title. Titles are resolved through the activity's
        // resources, so the argument must be the displayed string.
        val index = (0 until items.itemCount).first {
            (items.getAdapterItem(it) as BaseSettingsItem).title.getText(activity.resources) == title
        }
        // A row that is off screen has no view holder until the list lays it out. Without the
        // scroll and idle, findViewHolderForAdapterPosition returns null and the !! fails.
        list.scrollToPosition(index)
        idle()
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        idle()
    }

    private fun dialog() = ShadowDialog.getLatestDialog()!!

    /**
     * When the matched text view is not clickable, its direct parent gets the click instead. This
     * reaches a label inside a clickable row, but only one level up.
     */
    private fun dialogTap(text: String) = find(dialog().window!!.decorView, text)!!.let {
        (if (it.isClickable) it else it.parent as View).performClick(); idle()
    }

    /** Waits for the background work to ask for this app's removal and then, on top, start the package installer (returned). */
    private fun awaitInstall(): Intent {
        // Peeking waits without consuming anything. The two nextStartedActivity calls then take
        // both intents, VIEW first and DELETE second, so any other order fails the assertions.
        awaitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity.also { // the last one started
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(Intent.ACTION_DELETE, shadowOf(activity).nextStartedActivity.action)
        }
    }

    /**
     * The assertions search this text for plain substrings. They can only hold when the manifest
     * entry reads as text, and a missing entry makes getInputStream fail.
     */
    private fun manifest(apk: File) = ZipFile(apk).use { z -> z.getInputStream(z.getEntry("AndroidManifest.xml")).reader().readText() }

    @Test
    fun languageRecreatesTheAppInIt() {
        val old = activity
        tap("Language")
        // The language list is the first child of the dialog's base container. It gets the same
        // scroll, idle and click steps as tap because "Deutsch" may be off screen.
        val list = (dialog().findViewById<ViewGroup>(R.id.dialog_base_container)!!.getChildAt(0) as RecyclerView)
        val items = list.adapter as me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<*>
        val index = (0 until items.itemCount).first { (items.getAdapterItem(it) as MagiskDialog.DialogItem).item == "Deutsch" }
        list.scrollToPosition(index)
        idle()
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        idle()
        // Choosing a language recreates the activity, and both the new configuration and
        // Config.locale must carry "de".
        assertTrue(old !== activity)
        assertEquals("de", activity.resources.configuration.locales[0].language)
        assertEquals("de", Config.locale)
    }

    @Test
    fun denyListSwitchIsEnforcedByTheDaemon() {
        tap("Enforce DenyList")
        assertTrue(File(TestDevice.stub, "denylist.on").exists())
        tap("Enforce DenyList")
        assertFalse(File(TestDevice.stub, "denylist.on").exists())
        // The marker is created while the switch is off, then the lifecycle is cycled. This checks
        // that on return the switch is read again from the file rather than kept from the last
        // tap.
        File(TestDevice.stub, "denylist.on").createNewFile() // enforced elsewhere while the app is away
        controller.pause().stop().start().resume()
        idle()
        // The switch is reached from its label by going up two parents to the row, then down to
        // selector_indicator.
        val row = find(activity.window.decorView, "Enforce DenyList")!!.parent.parent as View
        assertTrue(row.findViewById<CompoundButton>(R.id.selector_indicator)!!.isChecked)
    }

    @Test
    fun selectorWritesTheDaemonSetting() {
        tap("Multiuser Mode")
        // Index 2 of the multiuser_mode array is picked. The daemon setting must then hold that
        // same index, 2, and the summary at index 2 of multiuser_summary must be shown.
        dialogTap(activity.resources.getStringArray(R.array.multiuser_mode)[2])
        assertEquals(2, SuDatabase.getSetting("multiuser_mode", 0))
        assertTrue(find(activity.window.decorView, activity.resources.getStringArray(R.array.multiuser_summary)[2]) != null)
    }

    @Test
    fun customChannelChangesWhereUpdatesComeFrom() {
        tap("Update Channel")
        dialogTap("Custom")
        tap("Custom")
        // Only the stored URL is checked afterwards. Nothing in this test waits for a fetch from
        // it.
        dialog().findViewById<TextView>(R.id.dialog_custom_download_text)!!.text = "http://127.0.0.1:1/channel.json"
        dialogTap(activity.getString(android.R.string.ok))
        assertEquals("http://127.0.0.1:1/channel.json", Net.channelUrl)
    }

    @Test
    fun appNameDialogRefusesInvalidNamesAndHidesWithAValidOne() {
        tap("Hide the Cygisk App")
        val name = dialog().findViewById<TextView>(R.id.dialog_custom_download_text)!!
        // A name of only spaces must keep the dialog open with the error text. After that, "Notes"
        // must start an install whose file in filesDir carries that label and not the app's own
        // package id.
        name.text = "   "
        dialogTap(activity.getString(android.R.string.ok))
        assertTrue(dialog().isShowing)
        assertTrue(find(dialog().window!!.decorView, activity.getString(R.string.settings_app_name_error)) != null)
        name.text = "Notes"
        dialogTap(activity.getString(android.R.string.ok))
        val install = awaitInstall()
        val manifest = manifest(File(activity.filesDir, install.data!!.lastPathSegment!!))
        assertTrue(manifest, "android:label=\"Notes\"" in manifest && "package=\"${BuildConfig.APPLICATION_ID}\"" !in manifest)
    }

    @Test
    fun downloadPathChangesWhereDownloadsLand() {
        // Pressing OK without editing must leave downloadDir as it was. Entering "MyDownloads"
        // must resolve under Config.downloadBase and create that directory.
        val before = Config.downloadDir
        tap("Download Path")
        assertTrue(find(dialog().window!!.decorView, activity.getString(R.string.settings_download_path_message, before.path)) != null)
        dialogTap(activity.getString(android.R.string.ok))
        assertEquals(before, Config.downloadDir)
        tap("Download Path")
        dialog().findViewById<TextView>(R.id.dialog_custom_download_text)!!.text = "MyDownloads"
        dialogTap(activity.getString(android.R.string.ok))
        assertEquals(File(Config.downloadBase, "MyDownloads"), Config.downloadDir)
        assertTrue(Config.downloadDir.isDirectory)
    }

    @Test
    fun restoreInstallsTheAppUnderItsOwnNameAgain() {
        // The settings fragment is taken as the last child of the nav host. Restore is sent
        // straight to its view model rather than tapped, and OK then confirms it.
        val settings = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!.childFragmentManager.fragments.last()
        (settings as SettingsFragment).viewModel.onItemAction(settings.requireView(), Restore)
        idle()
        dialogTap(activity.getString(android.R.string.ok))
        val apk = File(activity.cacheDir, "restore.apk")
        // The installer's data is a content URI. It is copied into cacheDir because ZipFile needs
        // a real file.
        activity.contentResolver.openInputStream(awaitInstall().data!!)!!.use { i -> apk.outputStream().use { i.copyTo(it) } }
        val manifest = manifest(apk)
        assertTrue(manifest, "package=\"${BuildConfig.APPLICATION_ID}\"" in manifest && "android:label=\"Cygisk\"" in manifest)
    }
}
