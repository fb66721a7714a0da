/*
 * Drives the install screen's steps: device facts from Info decide which methods and options show,
 * the chosen method id decides what install passes to the flash screen, and release notes load in
 * the background. Choosing patch asks the host for a file, which comes back in data; choosing the
 * inactive slot raises a warning that can reset the choice.
 */
package com.topjohnwu.magisk.ui.install

import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import androidx.lifecycle.viewModelScope
import com.topjohnwu.magisk.BR
import com.topjohnwu.magisk.MainDirections
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.arch.ActivityExecutor
import com.topjohnwu.magisk.arch.BaseViewModel
import com.topjohnwu.magisk.arch.UIActivity
import com.topjohnwu.magisk.arch.ViewEvent
import com.topjohnwu.magisk.core.Const
import com.topjohnwu.magisk.core.Info
import com.topjohnwu.magisk.core.Net
import com.topjohnwu.magisk.view.MagiskDialog
import kotlinx.coroutines.launch

class InstallViewModel : BaseViewModel() {

    val isRooted = Info.isRooted
    /**
     * Installing to the other slot needs both root and an A/B device.
     */
    val noSecondSlot = !isRooted || !Info.isAB
    /** The device keeps vbmeta in its own partition, so the boot image's copy needs no patching. */
    val hideVbmeta = Info.vbmeta
    /** No option applies to this device: the options step is skipped. */
    val skipOptions = Info.ramdisk && !Info.isFDE() && Info.isSAR && hideVbmeta

    /** The release notes of the update channel's latest release. */
    var notes: Spanned = SpannableString("")
        private set(value) {
            field = value
            notifyPropertyChanged(BR.notes)
        }

    init {
        viewModelScope.launch {
            try {
                // fetchUpdate runs only while Info.remote holds no note, and then the notes are
                // loaded.
                if (Info.remote.magisk.note.isEmpty()) Info.fetchUpdate()
                notes = Net.fetchNotes()
            } catch (e: Exception) {
                // No channel: the notes card stays hidden.
            }
        }
    }

    /**
     * Starts at step 1 when skipOptions holds.
     */
    var step = if (skipOptions) 1 else 0
        private set(value) {
            field = value
            notifyPropertyChanged(BR.step)
        }

    /**
     * -1 matches no method id, so install does nothing while it holds; the setter ignores repeats,
     * so picking the same method again raises no second picker or warning.
     */
    var method = -1
        set(value) {
            if (field == value) return
            field = value
            notifyPropertyChanged(BR.method)
            when (value) {
                R.id.method_patch -> PickFileEvent().publish()
                R.id.method_inactive_slot -> SecondSlotWarning(this).publish()
            }
        }

    var data: Uri? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.data)
        }

    fun step(next: Int) {
        step = next
    }

    fun install() {
        when (method) {
            // Without a picked file, the patch method does nothing.
            R.id.method_patch -> MainDirections.actionFlashFragment(Const.Value.PATCH_FILE, data ?: return)
            R.id.method_direct -> MainDirections.actionFlashFragment(Const.Value.FLASH_MAGISK)
            R.id.method_inactive_slot -> MainDirections.actionFlashFragment(Const.Value.FLASH_INACTIVE_SLOT)
            else -> return
        }.navigate()
    }

    /** Asks the host for the image to patch; the screen hands the picked Uri to [data]. */
    class PickFileEvent : ViewEvent()

    /** Installing to the other slot forces the next boot into it: the user confirms, or the choice is undone. */
    class SecondSlotWarning(private val vm: InstallViewModel) : ViewEvent(), ActivityExecutor {
        override fun invoke(activity: UIActivity<*>) {
            MagiskDialog(activity).apply {
                setTitle(R.string.install_inactive_slot)
                setMessage(R.string.install_inactive_slot_msg)
                setButton(MagiskDialog.ButtonType.POSITIVE) { text(android.R.string.ok) }
                setButton(MagiskDialog.ButtonType.NEGATIVE) {
                    text(android.R.string.cancel)
                    // Resetting to -1 undoes the choice, so install will not flash the inactive
                    // slot.
                    onClick { vm.method = -1 }
                }
                // Not cancelable: only the two buttons close it, so the choice is always either
                // confirmed or undone.
                setCancelable(false)
            }.show()
        }
    }
}
