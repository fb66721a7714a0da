/*
 * Models the deny list screen's rows. Each app card owns its process rows, and a switch flipped on
 * either level changes the row at once and is sent to the daemon through the view model. A process
 * row reaches its card through app, which the card sets in init, so the card must exist before any
 * process's isEnabled is set. Bulk changes go through check, which moves the switch without a
 * daemon call, so the card can send one combined change.
 */
package com.topjohnwu.magisk.ui.deny

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Process
import android.view.View
import com.topjohnwu.magisk.BR
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.databinding.DiffRvItem
import com.topjohnwu.magisk.databinding.RvItem

// The rows of the deny list; the hide list (ui.hide) extends them with its own layouts.

/** An installed app and the processes its components run in, as the package manager tells. */
open class AppProcessInfo(info: ApplicationInfo, pm: PackageManager, val processes: List<String>) {
    val packageName: String = info.packageName
    val label = info.loadLabel(pm).toString()
    val iconImage: Drawable = info.loadIcon(pm)
    /**
     * Infix and binds tighter than !=, so this tests the FLAG_SYSTEM bit of flags.
     */
    val isSystemApp = info.flags and ApplicationInfo.FLAG_SYSTEM != 0
    /** A part of the OS itself: a system app that runs with a core OS uid. */
    val isOSApp = isSystemApp && info.uid < Process.FIRST_APPLICATION_UID
}

/** One process of an app; its switch puts it on the daemon's list or takes it off. */
open class ProcessRvItem(val displayName: String, enabled: Boolean) : RvItem() {
    override val layoutRes = R.layout.item_hide_process_md2
    /**
     * Set by the owning AppRvItem's init; the isEnabled setter throws
     * UninitializedPropertyAccessException if it runs before that.
     */
    internal lateinit var app: AppRvItem<*, *>
    private var checked = enabled

    var isEnabled: Boolean
        get() = checked
        set(value) {
            // Setting the current value does nothing, so the daemon hears only real changes.
            if (value == checked) return
            check(value)
            // check runs first so the card sees the new value when it sends and refreshes.
            app.onProcessToggled(this)
        }

    /** Sets the switch without telling the daemon. */
    internal fun check(value: Boolean) {
        checked = value
        notifyPropertyChanged(BR.enabled)
    }
}

/** An app's card: its processes, a box for all of them at once, and the share of them that is checked. */
abstract class AppRvItem<I : AppProcessInfo, P : ProcessRvItem>(
    val info: I,
    val processes: List<P>,
    private val viewModel: ProcessListViewModel<*, *>
) : DiffRvItem<AppRvItem<*, *>>() {

    init {
        // Process rows point back here before anything can toggle them.
        processes.forEach { it.app = this }
    }

    var isExpanded = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.expanded)
        }

    /**
     * Integer percent rounded down, e.g. 1 of 3 checked gives 33; an app with no processes would
     * divide by zero, but installedApps drops such apps.
     */
    val checkedPercent get() = processes.count { it.isEnabled } * 100 / processes.size

    /** All processes checked (true), none (false) or some (null); setting true or false checks or clears all. */
    var state: Boolean?
        get() = when (processes.count { it.isEnabled }) {
            0 -> false
            processes.size -> true
            else -> null
        }
        set(value) {
            // null (partly checked) is not a target, and repeating the current state sends
            // nothing.
            if (value == null || value == state) return
            val pkg = info.packageName
            // Collected before the switches change, so only newly checked processes are added:
            // with 2 of 5 checked, the other 3 are sent.
            val added = processes.filter { !it.isEnabled }.map { it.displayName }
            processes.forEach { it.check(value) }
            // One daemon call covers the whole card instead of one per process.
            viewModel.send { if (value) add(pkg, added) else rm(pkg) }
            notifyChecked()
        }

    fun toggleExpand(view: View) {
        isExpanded = !isExpanded
    }

    internal fun onProcessToggled(process: ProcessRvItem) {
        val pkg = info.packageName
        val name = process.displayName
        // A single switch sends only its own process name.
        if (process.isEnabled) viewModel.send { add(pkg, listOf(name)) } else viewModel.send { rm(pkg, name) }
        notifyChecked()
    }

    /**
     * Both properties are derived from the processes, so both are refreshed after any switch
     * changes.
     */
    private fun notifyChecked() {
        notifyPropertyChanged(BR.state)
        notifyPropertyChanged(BR.checkedPercent)
    }
}
