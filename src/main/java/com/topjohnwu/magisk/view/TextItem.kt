/*
 * Binds a string resource id to the item_text row layout for recycler lists.
 */
package com.topjohnwu.magisk.view

import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.databinding.RvItem

/** A row that shows one string resource (item_text). */
class TextItem(val text: Int) : RvItem() {
    override val layoutRes = R.layout.item_text
}
