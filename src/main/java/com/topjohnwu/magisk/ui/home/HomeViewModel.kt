/*
 * Backs the home screen's two cards: the installed version and its state, read live from Info, and
 * this app's own version, checked against the update channel. refresh starts checkUpdate at most
 * once per channel URL, and a successful read sets stateManager, which unlocks the update dialog,
 * the download and the hand-off to the package installer. Other presses publish dialogs, toasts
 * and navigation as events for the host, and daemon work such as rebooting or restoring images
 * runs on Dispatchers.IO.
 */
package com.topjohnwu.magisk.ui.home

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.topjohnwu.magisk.BR
import com.topjohnwu.magisk.BuildConfig
import com.topjohnwu.magisk.MainDirections
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.arch.ActivityExecutor
import com.topjohnwu.magisk.arch.BaseViewModel
import com.topjohnwu.magisk.arch.ToastEvent
import com.topjohnwu.magisk.arch.UIActivity
import com.topjohnwu.magisk.arch.ViewEvent
import com.topjohnwu.magisk.core.Config
import com.topjohnwu.magisk.core.Const
import com.topjohnwu.magisk.core.Daemon
import com.topjohnwu.magisk.core.Info
import com.topjohnwu.magisk.core.Net
import com.topjohnwu.magisk.databinding.itemBindingOf
import com.topjohnwu.magisk.utils.TextHolder
import com.topjohnwu.magisk.utils.asText
import com.topjohnwu.magisk.view.DialogEvent
import com.topjohnwu.magisk.view.MagiskDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.net.MalformedURLException

class HomeViewModel : BaseViewModel() {

    /**
     * Starts from the stored setting; hideNotice clears both the setting and this, and the setter
     * redraws the notice.
     */
    var isNoticeVisible = Config.safetyNotice
        private set(value) {
            field = value
            notifyPropertyChanged(BR.noticeVisible)
        }

    /** The developers' test button: debug builds only. */
    val showTest = BuildConfig.DEBUG

    /**
     * Only an active env counts: versionString 27.0 with versionCode 27000 shows as "27.0
     * (27000)"; any other case shows not_available.
     */
    val magiskInstalledVersion: TextHolder
        get() = Info.env?.takeIf { it.isActive }?.let { "${it.versionString} (${it.versionCode})".asText() }
            ?: R.string.not_available.asText()
    /** Not installed, or older than the channel's latest (OBSOLETE), or not (UP_TO_DATE, also while unknown). */
    val stateMagisk: MagiskState
        get() {
            val env = Info.env?.takeIf { it.isActive } ?: return MagiskState.NOT_INSTALLED
            // E.g. installed 27000 against a remote 27001 gives OBSOLETE, while equal codes give
            // UP_TO_DATE.
            return if (env.versionCode < Info.remote.magisk.versionCode) MagiskState.OBSOLETE else MagiskState.UP_TO_DATE
        }
    val magiskTitleBarrierIds =
        intArrayOf(R.id.home_magisk_icon, R.id.home_magisk_title, R.id.home_magisk_button)

    /**
     * Stays LOADING until a channel read succeeds, which keeps onManagerPressed from acting;
     * NOT_INSTALLED is never set here.
     */
    var stateManager = MagiskState.LOADING
        private set(value) {
            field = value
            notifyPropertyChanged(BR.stateManager)
        }
    var managerRemoteVersion: TextHolder = R.string.loading.asText()
        private set(value) {
            field = value
            notifyPropertyChanged(BR.managerRemoteVersion)
        }
    /**
     * Percent of the app download, from 0 to 100.
     */
    var stateManagerProgress = 0
        private set(value) {
            field = value
            notifyPropertyChanged(BR.stateManagerProgress)
        }
    val managerInstalledVersion = "${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})"
    val appTitleBarrierIds =
        intArrayOf(R.id.home_manager_icon, R.id.home_manager_title, R.id.home_manager_button)

    val itemBinding = itemBindingOf<IconLink>(this)

    /** The channel that [checkUpdate] read last; none before the first read. */
    private var checkedChannel: String? = null

    /** Each time the screen shows (this view model outlives its view): reads the channel, unless it was read already. */
    fun refresh() {
        // Repeat visits do nothing while the channel URL is unchanged; a new URL starts a fresh
        // read.
        if (checkedChannel == Net.channelUrl) return
        // Reset first, so the card does not show the previous channel's version while the read
        // runs.
        stateManager = MagiskState.LOADING
        managerRemoteVersion = R.string.loading.asText()
        viewModelScope.launch { checkUpdate() }
    }

    /** Reads the update channel; the app's card shows its latest version, or why there is none. */
    private suspend fun checkUpdate() {
        // Set before the fetch, so a failed read also counts for this URL and is not retried until
        // the URL changes.
        checkedChannel = Net.channelUrl
        val latest = try {
            Info.fetchUpdate().magisk
        } catch (e: IOException) {
            // Malformed or truncated JSON, an HTTP error or a bad URL are blamed on the channel;
            // any other IOException is shown as no connection.
            val invalid = e is JsonEncodingException || e is EOFException || e is Net.HttpError || e is MalformedURLException
            managerRemoteVersion = (if (invalid) R.string.invalid_update_channel else R.string.no_connection).asText()
            return
        } catch (e: JsonDataException) {
            // Moshi throws this unchecked exception for JSON that parses but does not fit the
            // expected model.
            managerRemoteVersion = R.string.invalid_update_channel.asText()
            return
        }
        managerRemoteVersion = "${latest.version} (${latest.versionCode})".asText()
        // E.g. a channel versionCode of 31 against this build's 30 gives OBSOLETE, and 30 or less
        // gives UP_TO_DATE.
        stateManager = if (latest.versionCode > BuildConfig.VERSION_CODE) MagiskState.OBSOLETE else MagiskState.UP_TO_DATE
        // Redraws every binding, including getters such as stateMagisk that read Info and have no
        // setter to notify.
        notifyPropertyChanged(BR._all)
    }

    /** Shows the app's dialog with all its parts; a press on a button names that button in a toast. */
    fun onTestPressed() = TestDialog().publish()

    fun hideNotice() {
        // Persisted, so the notice stays hidden on later launches as well.
        Config.safetyNotice = false
        isNoticeVisible = false
    }

    fun onDeletePressed() = UninstallDialog().publish()

    /** Reboots the device in [mode] (see [Daemon.reboot]). */
    fun reboot(mode: String) {
        // Dispatchers.IO keeps the daemon call off the main thread.
        viewModelScope.launch(Dispatchers.IO) { Daemon.reboot(mode) }
    }

    private fun restoreImages() = viewModelScope.launch {
        ToastEvent(R.string.restore_img_msg.asText()).publish()
        val restored = withContext(Dispatchers.IO) { Daemon.restoreImages() }
        ToastEvent((if (restored) R.string.restore_done else R.string.restore_fail).asText()).publish()
    }

    fun onMagiskPressed() = HomeFragmentDirections.actionHomeFragmentToInstallFragment().navigate()

    /** Once the channel is known: the release notes, then on confirmation the app's download and install. */
    fun onManagerPressed() {
        // No dialog until a channel read has succeeded.
        if (stateManager != MagiskState.OBSOLETE && stateManager != MagiskState.UP_TO_DATE) return
        viewModelScope.launch {
            // Notes that fail to load still give the dialog, with an empty message.
            val notes = try { Net.fetchNotes() } catch (e: IOException) { null }
            ManagerUpdateDialog(notes).publish()
        }
    }

    private fun downloadManager() = viewModelScope.launch {
        val latest = Info.remote.magisk
        // The name carries the versionCode, so each release downloads to its own file.
        val apk = File(Config.downloadDir, "cygisk-${latest.versionCode}.apk")
        stateManagerProgress = 0
        try {
            withContext(Dispatchers.IO) {
                // Reports are posted back to viewModelScope, and only a higher percent is kept, so
                // the bar never moves back.
                Net.download(latest.link, apk) { percent ->
                    viewModelScope.launch { if (percent > stateManagerProgress) stateManagerProgress = percent }
                }
            }
        } catch (e: IOException) {
            // The partial file is removed and the bar reset, so a failed download leaves nothing
            // to install.
            apk.delete()
            stateManagerProgress = 0
            ToastEvent(R.string.download_file_error.asText()).publish()
            return@launch
        }
        // Set to full before the hand-off, whatever percent was reported last.
        stateManagerProgress = 100
        InstallEvent(apk).publish()
    }

    fun onLinkPressed(link: String) = OpenLinkEvent(link).publish()

    /**
     * Positive runs restoreImages; negative opens the flash screen in UNINSTALL mode.
     */
    private inner class UninstallDialog : DialogEvent() {
        override fun build(dialog: MagiskDialog) = with(dialog) {
            setTitle(R.string.uninstall_magisk_title)
            setMessage(R.string.uninstall_magisk_msg)
            setButton(MagiskDialog.ButtonType.POSITIVE) {
                text(R.string.restore_img)
                onClick { restoreImages() }
            }
            setButton(MagiskDialog.ButtonType.NEGATIVE) {
                text(R.string.complete_uninstall)
                onClick { MainDirections.actionFlashFragment(Const.Value.UNINSTALL).navigate() }
            }
        }
    }

    private inner class ManagerUpdateDialog(private val notes: Spanned?) : DialogEvent() {
        override fun build(dialog: MagiskDialog) = with(dialog) {
            setTitle(R.string.app_changelog)
            setMessage(notes ?: "")
            // Confirming starts downloadManager.
            setConfirm(R.string.install) { downloadManager() }
        }
    }

    /** Hands a downloaded app package to the system's package installer. */
    class InstallEvent(private val apk: File) : ViewEvent(), ActivityExecutor {
        override fun invoke(activity: UIActivity<*>) {
            // The authority must name a FileProvider declared for the app, and the file must lie
            // under its paths, or getUriForFile throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(activity, "${BuildConfig.APPLICATION_ID}.provider", apk)
            // The flag lets the installer read the content Uri.
            activity.startActivity(Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        }
    }

    private inner class TestDialog : DialogEvent() {
        override fun build(dialog: MagiskDialog) = with(dialog) {
            setIcon(R.drawable.ic_magisk)
            setTitle("Test")
            setMessage(R.string.home_notice_content)
            listOf(MagiskDialog.ButtonType.POSITIVE to R.string.yes, MagiskDialog.ButtonType.NEUTRAL to android.R.string.cancel,
                MagiskDialog.ButtonType.NEGATIVE to R.string.no).forEach { (type, res) ->
                setButton(type) {
                    text(res)
                    onClick { ToastEvent(res.asText()).publish() }
                }
            }
        }
    }

    class OpenLinkEvent(private val link: String) : ViewEvent(), ActivityExecutor {
        override fun invoke(activity: UIActivity<*>) {
            // Handed to whichever app handles ACTION_VIEW for the parsed Uri.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
    }
}
