package com.topjohnwu.magisk.ui.home

import com.topjohnwu.magisk.MainDirections
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.arch.ActivityExecutor
import com.topjohnwu.magisk.arch.UIActivity
import com.topjohnwu.magisk.arch.ViewEvent
import com.topjohnwu.magisk.core.Const
import com.topjohnwu.magisk.view.MagiskDialog

/** Home's uninstall prompt: "complete uninstall" opens the flash screen with the uninstall action. */
class UninstallDialog : ViewEvent(), ActivityExecutor {
    override fun invoke(activity: UIActivity<*>) {
        MagiskDialog(activity).apply {
            setTitle(R.string.uninstall_magisk_title)
            setMessage(R.string.uninstall_magisk_msg)
            setButton(MagiskDialog.ButtonType.NEGATIVE) {
                text(R.string.complete_uninstall)
                onClick { activity.navigation?.navigate(MainDirections.actionFlashFragment(Const.Value.UNINSTALL)) }
            }
        }.show()
    }
}
