/*
 * Describes tappable headline cards by a title and an icon resource. The sealed hierarchy lets
 * listeners handle every kind in an exhaustive when.
 */
package com.topjohnwu.magisk.view

import com.topjohnwu.magisk.R

/** A tappable card with an icon and a title; taps go to its [Listener]. */
sealed class TappableHeadlineItem {

    abstract val title: Int
    abstract val icon: Int

    interface Listener {
        fun onItemPressed(item: TappableHeadlineItem)
    }

    /** The theme screen's headline that opens the dark-mode choice. */
    object ThemeMode : TappableHeadlineItem() {
        override val title = R.string.settings_dark_mode_title
        override val icon = R.drawable.ic_day_night
    }
}
