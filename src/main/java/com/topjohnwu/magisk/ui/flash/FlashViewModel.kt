/*
 * Runs one install, patch, uninstall or zip flash, streaming the installer's output into the
 * console list and then reporting the outcome. The installer's console callback is called during
 * the IO work, so each line is posted to the main looper before the list changes. The result line
 * is posted after the work and so lands after every earlier line. When the work ends, showReboot,
 * state and loaded change in that order, and saveLog can write the console to a file.
 */
package com.topjohnwu.magisk.ui.flash

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.topjohnwu.magisk.BR
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.arch.BaseViewModel
import com.topjohnwu.magisk.core.Config
import com.topjohnwu.magisk.core.Const
import com.topjohnwu.magisk.core.Daemon
import com.topjohnwu.magisk.core.Installer
import com.topjohnwu.magisk.databinding.DiffObservableList
import com.topjohnwu.magisk.databinding.RvBindingAdapter
import com.topjohnwu.magisk.databinding.itemBindingOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FlashViewModel : BaseViewModel() {

    val items = DiffObservableList<ConsoleItem>()
    /**
     * RvBindingAdapter lets the console follow new lines to the end.
     */
    val adapter = RvBindingAdapter<ConsoleItem>()
    val itemBinding = itemBindingOf<ConsoleItem>()

    var loaded = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.loaded)
        }
    var showReboot = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.showReboot)
        }

    /** The state shown under the title: flashing, then done or failure. */
    val state = MutableLiveData(R.string.flashing)

    /**
     * Keeps a recreated view from running the action twice.
     */
    private var started = false
    private val main = Handler(Looper.getMainLooper())

    private fun console(line: String) {
        // Each line builds the old rows plus one and diffs them; earlier rows are the same
        // instances, so only the insertion is dispatched.
        main.post { items.update(items + ConsoleItem(line)) }
    }

    /** Runs the flash action once; the device's work runs off the main thread. */
    fun start(context: Context, args: FlashFragmentArgs) {
        if (started) return
        started = true
        // The application context keeps the installer from holding the screen's context.
        val installer = Installer(context.applicationContext, ::console)
        val uri = args.additionalData
        viewModelScope.launch {
            val success = withContext(Dispatchers.IO) {
                when (args.action) {
                    // A patch or zip with no uri fails without calling the installer.
                    Const.Value.PATCH_FILE -> uri != null && installer.patch(uri)
                    Const.Value.FLASH_MAGISK -> installer.install(inactiveSlot = false)
                    Const.Value.FLASH_INACTIVE_SLOT -> installer.install(inactiveSlot = true)
                    Const.Value.UNINSTALL -> installer.uninstall()
                    Const.Value.FLASH_ZIP -> uri != null && installer.flashZip(uri)
                    else -> false
                }
            }
            // Runs on the main thread after the IO work, and console posts again, so this line
            // follows all queued output.
            console(if (success) "- All done!" else "! Installation failed")
            // A patch never offers a reboot, even on success.
            showReboot = success && args.action != Const.Value.PATCH_FILE
            state.value = if (success) R.string.done else R.string.failure
            loaded = true
        }
    }

    fun restartPressed() {
        viewModelScope.launch(Dispatchers.IO) { Daemon.reboot() }
    }

    /** Writes the console's lines to a log file in the download folder and returns it. */
    fun saveLog(): File {
        // Dots replace colons in the time, giving names like
        // cygisk_install_log_yyyy-MM-ddTHH.mm.ss.log.
        val time = SimpleDateFormat("yyyy-MM-dd'T'HH.mm.ss", Locale.ROOT).format(Date())
        return File(Config.downloadDir, "cygisk_install_log_$time.log").apply {
            // Every line ends with a newline, the last included, and the file is written on the
            // caller's thread.
            writeText(items.joinToString("\n", postfix = "\n") { it.item })
        }
    }
}
