/*
 * Wraps a LocalModule for the diffed modules list and mirrors its enable and remove flags. The
 * setters write through to the module and then notify the binding, and each change also refreshes
 * updateReady. showUpdate starts false and is set only by fetchedUpdate, after the view model has
 * fetched the module's update JSON.
 */
package com.topjohnwu.magisk.ui.module

import android.content.res.Resources
import com.topjohnwu.magisk.BR
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.core.Info
import com.topjohnwu.magisk.core.model.module.LocalModule
import com.topjohnwu.magisk.databinding.DiffRvItem
import com.topjohnwu.magisk.utils.TextHolder
import com.topjohnwu.magisk.utils.asText

/** An installed module's card; its switch and remove button change the module's flag files. */
class LocalModuleRvItem(val item: LocalModule) : DiffRvItem<LocalModuleRvItem>() {
    override val layoutRes = R.layout.item_module_md2

    var isEnabled = item.enable
        set(value) {
            // Repeated values stop here, so setting the same state again does not rewrite the
            // module's flag.
            if (field == value) return
            field = value
            item.enable = value
            notifyPropertyChanged(BR.enabled)
            notifyPropertyChanged(BR.updateReady)
        }

    var isRemoved = item.remove
        private set(value) {
            field = value
            item.remove = value
            notifyPropertyChanged(BR.removed)
            notifyPropertyChanged(BR.updateReady)
        }

    val isUpdated = item.updated

    /** The update JSON names a newer version. */
    var showUpdate = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.showUpdate)
            notifyPropertyChanged(BR.updateReady)
        }
    /**
     * Has no field: each setter above notifies BR.updateReady, so disabling or removing a module
     * hides a ready update at once.
     */
    val updateReady get() = showUpdate && !isRemoved && isEnabled

    /** The daemon could not load the module: it needs the other of Zygisk and Riru, or Zygisk unloaded it. */
    val showNotice = item.zygiskUnloaded ||
        (Info.isZygiskEnabled && item.isRiru) || (!Info.isZygiskEnabled && item.isZygisk)
    /**
     * zygiskUnloaded wins; next, item.isRiru with Info.isZygiskEnabled picks suspend_text_riru;
     * every other case gets suspend_text_zygisk.
     */
    val noticeText: TextHolder = when {
        item.zygiskUnloaded -> R.string.zygisk_module_unloaded.asText()
        item.isRiru && Info.isZygiskEnabled -> Suspended(R.string.suspend_text_riru)
        else -> Suspended(R.string.suspend_text_zygisk)
    }

    /** Remove marks the module for removal at the next boot; pressed again, it takes the mark back. */
    fun delete() {
        isRemoved = !isRemoved
    }

    fun fetchedUpdate() {
        // Takes item.outdated as it stands after the fetch.
        showUpdate = item.outdated
    }

    override fun itemSameAs(other: LocalModuleRvItem) = item.id == other.item.id

    private class Suspended(private val res: Int) : TextHolder() {
        /**
         * The zygisk string fills the resource's format argument when the text is drawn.
         */
        override fun getText(resources: Resources): CharSequence = resources.getString(res, resources.getString(R.string.zygisk))
    }
}
