package com.topjohnwu.magisk.arch

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.topjohnwu.magisk.utils.TextHolder

/** Tells the user something in a snackbar at the bottom of the activity. */
class SnackbarEvent(private val text: TextHolder) : ViewEvent(), ActivityExecutor {
    override fun invoke(activity: UIActivity<*>) {
        Snackbar.make(activity.findViewById<View>(android.R.id.content)!!, text.getText(activity.resources), Snackbar.LENGTH_SHORT).show()
    }
}
