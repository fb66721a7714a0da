/*
 * Ties the shared process list screen to the daemon's DENY list: the view model builds one
 * DenyListRvItem per app, the row picks its card layout, and the fragment supplies its layout and
 * view model.
 */
package com.topjohnwu.magisk.ui.deny

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.fragment.app.viewModels
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.core.DaemonList
import com.topjohnwu.magisk.databinding.FragmentDenyMd2Binding

/** The deny list: the processes the daemon keeps root away from. */
class DenyListViewModel : ProcessListViewModel<DenyListRvItem, ProcessRvItem>(DaemonList.DENY) {
    /**
     * A process starts checked when listed holds its name; with listed {a} and processes [a, b],
     * only a is checked.
     */
    override fun newItem(info: ApplicationInfo, pm: PackageManager, processes: List<String>, listed: Set<String>) =
        DenyListRvItem(AppProcessInfo(info, pm, processes), processes.map { ProcessRvItem(it, it in listed) }, this)
}

class DenyListRvItem(info: AppProcessInfo, processes: List<ProcessRvItem>, viewModel: DenyListViewModel) :
    AppRvItem<AppProcessInfo, ProcessRvItem>(info, processes, viewModel) {
    override val layoutRes = R.layout.item_hide_md2
}

class DenyListFragment : ProcessListFragment<FragmentDenyMd2Binding>() {
    override val layoutRes = R.layout.fragment_deny_md2
    override val viewModel by viewModels<DenyListViewModel>()
}
