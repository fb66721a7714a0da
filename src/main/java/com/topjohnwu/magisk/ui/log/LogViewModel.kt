/*
 * Loads both logs in one background pass: entries from SuDatabase become rows, and the daemon's
 * log file is read as text into consoleText. Save writes consoleText rather than the file, so it
 * holds what was last loaded; each clear call empties its source before the shown copy.
 */
package com.topjohnwu.magisk.ui.log

import androidx.lifecycle.viewModelScope
import com.topjohnwu.magisk.BR
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.arch.BaseViewModel
import com.topjohnwu.magisk.arch.SnackbarEvent
import com.topjohnwu.magisk.core.Config
import com.topjohnwu.magisk.core.Const
import com.topjohnwu.magisk.core.Shell
import com.topjohnwu.magisk.core.SuDatabase
import com.topjohnwu.magisk.databinding.DiffObservableList
import com.topjohnwu.magisk.databinding.itemBindingOf
import com.topjohnwu.magisk.utils.asText
import com.topjohnwu.magisk.view.TextItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/** The root access log (the daemon's database) and the daemon's own log file. */
class LogViewModel : BaseViewModel() {

    val items = DiffObservableList<LogRvItem>()
    val itemBinding = itemBindingOf<LogRvItem>(this)
    val itemEmpty = TextItem(R.string.log_data_none)
    val itemMagiskEmpty = TextItem(R.string.log_data_magisk_none)

    var consoleText = ""
        private set(value) { field = value; notifyPropertyChanged(BR.consoleText) }

    fun refresh() = viewModelScope.launch {
        val (logs, text) = withContext(Dispatchers.IO) {
            // A failed database read shows as an empty log instead of an error.
            val logs = runCatching { SuDatabase.logs() }.getOrDefault(emptyList()).map { LogRvItem(it) }
            // Only the two ends are marked; an empty list marks none, and a single entry is both
            // top and bottom.
            logs.firstOrNull()?.isTop = true
            logs.lastOrNull()?.isBottom = true
            // The daemon's log belongs to root: read it through the root shell.
            logs to Shell.cmd("cat '${Const.DAEMON_LOG}' 2>/dev/null").let { if (it.isSuccess) it.out.joinToString("\n") else "" }
        }
        items.update(logs)
        consoleText = text
    }

    /** Writes the daemon's log into the download folder. */
    fun saveMagiskLog() = viewModelScope.launch {
        val file = withContext(Dispatchers.IO) {
            // The file name carries the current time in milliseconds, so successive saves get
            // distinct names.
            File(Config.downloadDir, "cygisk_log_${System.currentTimeMillis()}.log").apply { writeText(consoleText) }
        }
        SnackbarEvent(file.path.asText()).publish()
    }

    fun clearMagiskLog() = viewModelScope.launch {
        // The file is truncated through the root shell; on failure the shown text stays as it is.
        if (!withContext(Dispatchers.IO) { Shell.cmd("echo -n > '${Const.DAEMON_LOG}'") }.isSuccess)
            return@launch SnackbarEvent(R.string.failure.asText()).publish()
        consoleText = ""
        SnackbarEvent(R.string.logs_cleared.asText()).publish()
    }

    fun clearLog() = viewModelScope.launch {
        withContext(Dispatchers.IO) { SuDatabase.clearLogs() }
        items.update(emptyList())
        SnackbarEvent(R.string.logs_cleared.asText()).publish()
    }
}
