package com.topjohnwu.magisk.ui.home

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.topjohnwu.magisk.BR
import com.topjohnwu.magisk.BuildConfig
import com.topjohnwu.magisk.MainDirections
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.arch.ActivityExecutor
import com.topjohnwu.magisk.arch.BaseViewModel
import com.topjohnwu.magisk.arch.UIActivity
import com.topjohnwu.magisk.arch.ViewEvent
import com.topjohnwu.magisk.core.Config
import com.topjohnwu.magisk.core.Const
import com.topjohnwu.magisk.core.Daemon
import com.topjohnwu.magisk.core.Info
import com.topjohnwu.magisk.databinding.itemBindingOf
import com.topjohnwu.magisk.utils.TextHolder
import com.topjohnwu.magisk.utils.asText
import com.topjohnwu.magisk.view.DialogEvent
import com.topjohnwu.magisk.view.MagiskDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel : BaseViewModel() {

    var isNoticeVisible = Config.safetyNotice
        private set(value) {
            field = value
            notifyPropertyChanged(BR.noticeVisible)
        }

    /** The developers' test button: debug builds only. */
    val showTest = BuildConfig.DEBUG

    val magiskInstalledVersion: TextHolder
        get() = Info.env?.takeIf { it.isActive }?.let { "${it.versionString} (${it.versionCode})".asText() }
            ?: R.string.not_available.asText()
    val stateMagisk: MagiskState
        get() = if (Info.env?.isActive == true) MagiskState.UP_TO_DATE else MagiskState.NOT_INSTALLED
    val magiskTitleBarrierIds =
        intArrayOf(R.id.home_magisk_icon, R.id.home_magisk_title, R.id.home_magisk_button)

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
    var stateManagerProgress = 0
        private set(value) {
            field = value
            notifyPropertyChanged(BR.stateManagerProgress)
        }
    val managerInstalledVersion = "${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})"
    val appTitleBarrierIds =
        intArrayOf(R.id.home_manager_icon, R.id.home_manager_title, R.id.home_manager_button)

    val itemBinding = itemBindingOf<IconLink>(this)

    /** Shows the app's dialog with all its parts; a press on a button names that button in a toast. */
    fun onTestPressed() = TestDialog().publish()

    fun hideNotice() {
        Config.safetyNotice = false
        isNoticeVisible = false
    }

    fun onDeletePressed() = UninstallDialog().publish()

    /** Reboots the device in [mode] (see [Daemon.reboot]). */
    fun reboot(mode: String) {
        viewModelScope.launch(Dispatchers.IO) { Daemon.reboot(mode) }
    }

    private fun restoreImages() = viewModelScope.launch {
        ToastEvent(R.string.restore_img_msg.asText()).publish()
        val restored = withContext(Dispatchers.IO) { Daemon.restoreImages() }
        ToastEvent((if (restored) R.string.restore_done else R.string.restore_fail).asText()).publish()
    }

    fun onMagiskPressed() {}

    fun onManagerPressed() {}

    fun onLinkPressed(link: String) = OpenLinkEvent(link).publish()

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

    class ToastEvent(private val text: TextHolder) : ViewEvent(), ActivityExecutor {
        override fun invoke(activity: UIActivity<*>) {
            Toast.makeText(activity, text.getText(activity.resources), Toast.LENGTH_SHORT).show()
        }
    }

    class OpenLinkEvent(private val link: String) : ViewEvent(), ActivityExecutor {
        override fun invoke(activity: UIActivity<*>) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
    }
}
