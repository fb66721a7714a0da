/*
 * A single row with a fixed layout, shared as one object wherever the modules list places it.
 */
package com.topjohnwu.magisk.ui.module

import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.databinding.RvItem

/** The "install from storage" row at the top of the modules list. */
object InstallModule : RvItem() {
    override val layoutRes = R.layout.item_module_download
}
