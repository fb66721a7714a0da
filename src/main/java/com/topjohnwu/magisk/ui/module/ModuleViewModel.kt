/*
 * Backs the modules screen: the list is a fixed install row followed by the installed modules,
 * which refresh reloads. Once the rows are shown, each module's update check runs in its own
 * coroutine, so one slow check holds up no other row. Installing, whether from a picked zip or a
 * downloaded update, always ends in the flash screen with FLASH_ZIP.
 */
package com.topjohnwu.magisk.ui.module

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.topjohnwu.magisk.BR
import com.topjohnwu.magisk.MainDirections
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.arch.ActivityExecutor
import com.topjohnwu.magisk.arch.BaseViewModel
import com.topjohnwu.magisk.arch.ToastEvent
import com.topjohnwu.magisk.arch.UIActivity
import com.topjohnwu.magisk.arch.ViewEvent
import com.topjohnwu.magisk.core.Const
import com.topjohnwu.magisk.core.model.module.LocalModule
import com.topjohnwu.magisk.core.model.module.OnlineModule
import com.topjohnwu.magisk.databinding.DiffObservableList
import com.topjohnwu.magisk.databinding.RvItem
import com.topjohnwu.magisk.databinding.itemBindingOf
import com.topjohnwu.magisk.utils.asText
import com.topjohnwu.magisk.view.MagiskDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList

class ModuleViewModel : BaseViewModel() {

    private val modules = DiffObservableList<LocalModuleRvItem>()
    /**
     * MergeObservableList shows InstallModule first and then modules, and changes to modules show
     * through without rebuilding items.
     */
    val items = MergeObservableList<RvItem>().insertItem(InstallModule).insertList(modules)
    val adapter = BindingRecyclerViewAdapter<RvItem>()
    val itemBinding = itemBindingOf<RvItem>(this)
    val bottomBarBarrierIds = intArrayOf(R.id.module_version_author, R.id.module_description, R.id.module_notice_text)

    var loading = true
        private set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }

    /** Reads the modules folder, then fetches each module's update JSON. */
    fun refresh() {
        loading = true
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO) { LocalModule.installed().map(::LocalModuleRvItem) }
            modules.update(list)
            // loading drops as soon as the list is shown, before any update check ends.
            loading = false
            // These are children of the refresh coroutine; a check that returns true marks its row
            // through fetchedUpdate, back on the main thread.
            list.forEach { item ->
                launch { if (withContext(Dispatchers.IO) { item.item.fetch() }) item.fetchedUpdate() }
            }
        }
    }

    fun installPressed() = PickZipEvent().publish()

    fun installZip(uri: Uri) = MainDirections.actionFlashFragment(Const.Value.FLASH_ZIP, uri).navigate()

    /** Shows the update's changelog; install downloads the zip into the download folder and flashes it. */
    fun downloadPressed(module: OnlineModule?) {
        module ?: return
        viewModelScope.launch {
            // A changelog that fails to load is shown as empty and does not block the install.
            val changelog = withContext(Dispatchers.IO) { runCatching { module.changelog() }.getOrDefault("") }
            UpdateDialog(module, changelog) { install(module) }.publish()
        }
    }

    private fun install(module: OnlineModule) {
        viewModelScope.launch {
            // Any download failure becomes null and a toast; a downloaded file is passed on as a
            // file Uri.
            val zip = withContext(Dispatchers.IO) { runCatching { module.download() }.getOrNull() }
            if (zip == null) ToastEvent(R.string.download_file_error.asText()).publish()
            else installZip(Uri.fromFile(zip))
        }
    }

    /** Asks the host for a module zip; the screen hands the picked Uri to [installZip]. */
    class PickZipEvent : ViewEvent()

    /**
     * The title holds the module's name, version and versionCode, and the message puts the
     * changelog under a heading.
     */
    class UpdateDialog(
        private val module: OnlineModule,
        private val changelog: String,
        private val onInstall: () -> Unit
    ) : ViewEvent(), ActivityExecutor {
        override fun invoke(activity: UIActivity<*>) {
            MagiskDialog(activity).apply {
                setTitle(activity.getString(R.string.repo_install_title, module.name, module.version, module.versionCode))
                setMessage("${activity.getString(R.string.app_changelog)}\n\n$changelog")
                setConfirm(R.string.install, onInstall)
            }.show()
        }
    }

}
