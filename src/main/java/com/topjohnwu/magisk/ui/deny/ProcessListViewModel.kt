/*
 * Loads every installed app with its processes off the main thread, asks the daemon's list which
 * are checked, and publishes sorted rows into items. The query and the two show flags refilter
 * that list whenever they change. Row switches call send, which queues the daemon change on a
 * single-thread IO scope. loading, loaded and loadFailed drive the screen's states and change on
 * the main thread.
 */
package com.topjohnwu.magisk.ui.deny

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.lifecycle.viewModelScope
import com.topjohnwu.magisk.BR
import com.topjohnwu.magisk.arch.BaseViewModel
import com.topjohnwu.magisk.core.DaemonList
import com.topjohnwu.magisk.databinding.FilterableDiffObservableList
import com.topjohnwu.magisk.databinding.itemBindingOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The installed apps and their processes, checked as the daemon's [list] has them (the deny list here, the
 * hide list in ui.hide). Apps with checked processes come first; system and OS apps show only when asked for.
 */
abstract class ProcessListViewModel<T : AppRvItem<*, P>, P : ProcessRvItem>(private val list: DaemonList) :
    BaseViewModel() {

    var loading = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }
    var loaded = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.loaded)
        }
    var loadFailed = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.loadFailed)
        }

    val items = FilterableDiffObservableList<T>()
    /**
     * Cards and the process rows inside them each get their own binding, both carrying this view
     * model.
     */
    val itemBinding = itemBindingOf<T>(this)
    val itemInternalBinding = itemBindingOf<P>(this)

    var query = ""
        set(value) {
            field = value
            // Each setter refilters the whole source at once.
            filter()
        }
    var showSystem = false
        set(value) {
            field = value
            filter()
        }
    var showOS = false
        set(value) {
            field = value
            filter()
        }

    /** Changes to the daemon's list go out one after the other and finish even when the screen is left. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val daemon = CoroutineScope(Dispatchers.IO.limitedParallelism(1))

    init {
        // Installs the default filter before any rows arrive, hiding system apps; the empty query
        // matches every label.
        filter()
    }

    protected abstract fun newItem(info: ApplicationInfo, pm: PackageManager, processes: List<String>, listed: Set<String>): T

    fun load(pm: PackageManager) {
        // A second call while loading or after success does nothing; after a failure both flags
        // are false, so a later call retries.
        if (loading || loaded) return
        loading = true
        loadFailed = false
        viewModelScope.launch {
            val rows = withContext(Dispatchers.IO) {
                // A null from ls fails the load and leaves items as they were.
                list.ls()?.let { listed ->
                    installedApps(pm).map { (info, processes) ->
                        newItem(info, pm, processes, listed[info.packageName].orEmpty())
                    }.sortedWith(compareBy({ it.checkedPercent == 0 }, { it.info.label.lowercase() }))
                }
            }
            // Back on viewModelScope's main dispatcher, so the bound properties change on the UI
            // thread.
            loading = false
            if (rows == null) {
                loadFailed = true
            } else {
                items.set(rows)
                loaded = true
            }
        }
    }

    internal fun send(change: DaemonList.() -> Boolean) {
        // The scope runs one change at a time, so toggles reach the daemon in the order they were
        // made.
        daemon.launch { list.change() }
    }

    /**
     * A row shows when both app flags allow it and its label or package name contains the query,
     * ignoring case; for example "cam" matches "Camera".
     */
    private fun filter() = items.filter { row ->
        val info = row.info
        (showSystem || !info.isSystemApp) && (showOS || !info.isOSApp) &&
            (info.label.contains(query, true) || info.packageName.contains(query, true))
    }

    /** Each app with the processes its components run in; apps without components run none. */
    private fun installedApps(pm: PackageManager): List<Pair<ApplicationInfo, List<String>>> {
        // Component lists are requested so their process names can be read, disabled components
        // included.
        val flags = PackageManager.GET_ACTIVITIES or PackageManager.GET_SERVICES or PackageManager.GET_RECEIVERS or
            PackageManager.GET_PROVIDERS or PackageManager.MATCH_DISABLED_COMPONENTS
        return pm.getInstalledPackages(flags).mapNotNull { pkg ->
            val info = pkg.applicationInfo ?: return@mapNotNull null
            val processes = listOfNotNull(pkg.activities, pkg.services, pkg.receivers, pkg.providers)
                .flatMap { components -> components.map { it.processName ?: info.processName ?: pkg.packageName } }
                .distinct()
            if (processes.isEmpty()) null else info to processes
        }
    }
}
