/*
 * One console line as a row, diffed by DiffRvItem's identity defaults.
 */
package com.topjohnwu.magisk.ui.flash

import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.databinding.DiffRvItem

/** One line of the flash console. */
class ConsoleItem(val item: String) : DiffRvItem<ConsoleItem>() {
    override val layoutRes = R.layout.item_console_md2
}
