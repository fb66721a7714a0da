/*
 * Wraps a SuLog for a diffed list: the date text is formatted once, and the view model sets isTop
 * and isBottom on the first and last rows.
 */
package com.topjohnwu.magisk.ui.log

import com.topjohnwu.magisk.BR
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.core.model.su.SuLog
import com.topjohnwu.magisk.databinding.DiffRvItem
import java.text.DateFormat
import java.util.Date

/** An entry of the access log, drawn on a track whose first and last entries are its ends. */
class LogRvItem(val item: SuLog) : DiffRvItem<LogRvItem>() {

    override val layoutRes = R.layout.item_log_access_md2

    /**
     * Medium date and time in the device's locale, from item.time in milliseconds.
     */
    val date: String = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM).format(Date(item.time))

    var isTop = false
        set(value) { field = value; notifyPropertyChanged(BR.top) }
    var isBottom = false
        set(value) { field = value; notifyPropertyChanged(BR.bottom) }

    /**
     * Rows match when both time and fromPid match, so reloaded entries pair with the rows already
     * shown.
     */
    override fun itemSameAs(other: LogRvItem) = item.time == other.item.time && item.fromPid == other.item.fromPid
}
