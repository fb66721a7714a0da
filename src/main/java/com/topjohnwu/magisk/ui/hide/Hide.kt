/*
 * Fits the generic process list screen to DaemonList.HIDE by giving its base classes concrete row
 * types. The view model turns each app into a HideRvItem that carries an AppProcessInfo and one
 * ProcessRvItem per process, and the fragment binds the screen to that view model. The row
 * subclasses change only their layouts, and the AppProcessInfo subclass only gives the rows a type
 * of their own to fill the generic parameters.
 */
package com.topjohnwu.magisk.ui.hide

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.fragment.app.viewModels
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.core.DaemonList
import com.topjohnwu.magisk.databinding.FragmentHideMd2Binding
import com.topjohnwu.magisk.ui.deny.AppRvItem
import com.topjohnwu.magisk.ui.deny.ProcessListFragment
import com.topjohnwu.magisk.ui.deny.ProcessListViewModel

// The hide list: the deny list's screen (ui.deny) over the daemon's hide list, drawn with its own rows.

class HideViewModel : ProcessListViewModel<HideRvItem, ProcessRvItem>(DaemonList.HIDE) {
    /**
     * Every process row starts switched on exactly when its name is in listed: processes [a,
     * a:svc] with listed {a:svc} give row a off and row a:svc on; this is passed so each row can
     * reach the view model.
     */
    override fun newItem(info: ApplicationInfo, pm: PackageManager, processes: List<String>, listed: Set<String>) =
        HideRvItem(AppProcessInfo(info, pm, processes), processes.map { ProcessRvItem(it, it in listed) }, this)
}

class AppProcessInfo(info: ApplicationInfo, pm: PackageManager, processes: List<String>) :
    com.topjohnwu.magisk.ui.deny.AppProcessInfo(info, pm, processes)

class ProcessRvItem(displayName: String, enabled: Boolean) :
    com.topjohnwu.magisk.ui.deny.ProcessRvItem(displayName, enabled) {
    override val layoutRes = R.layout.item_hide_process_md3
}

class HideRvItem(info: AppProcessInfo, processes: List<ProcessRvItem>, viewModel: HideViewModel) :
    AppRvItem<AppProcessInfo, ProcessRvItem>(info, processes, viewModel) {
    override val layoutRes = R.layout.item_hide_md3
}

class HideFragment : ProcessListFragment<FragmentHideMd2Binding>() {
    override val layoutRes = R.layout.fragment_hide_md2
    override val viewModel by viewModels<HideViewModel>()
}
