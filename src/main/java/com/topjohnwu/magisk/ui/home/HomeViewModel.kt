package com.topjohnwu.magisk.ui.home

import android.content.Intent
import android.net.Uri
import com.topjohnwu.magisk.BR
import com.topjohnwu.magisk.BuildConfig
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.arch.ActivityExecutor
import com.topjohnwu.magisk.arch.BaseViewModel
import com.topjohnwu.magisk.arch.UIActivity
import com.topjohnwu.magisk.arch.ViewEvent
import com.topjohnwu.magisk.core.Config
import com.topjohnwu.magisk.core.Info
import com.topjohnwu.magisk.databinding.itemBindingOf
import com.topjohnwu.magisk.utils.TextHolder
import com.topjohnwu.magisk.utils.asText

class HomeViewModel : BaseViewModel() {

    var isNoticeVisible = Config.safetyNotice
        private set(value) {
            field = value
            notifyPropertyChanged(BR.noticeVisible)
        }

    val showTest = false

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

    fun onTestPressed() {}

    fun hideNotice() {
        Config.safetyNotice = false
        isNoticeVisible = false
    }

    fun onDeletePressed() = UninstallDialog().publish()

    fun onMagiskPressed() = HomeFragmentDirections.actionHomeFragmentToInstallFragment().navigate()

    fun onManagerPressed() {}

    fun onLinkPressed(link: String) = OpenLinkEvent(link).publish()

    class OpenLinkEvent(private val link: String) : ViewEvent(), ActivityExecutor {
        override fun invoke(activity: UIActivity<*>) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
    }
}
