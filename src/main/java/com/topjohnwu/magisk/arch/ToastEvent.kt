package com.topjohnwu.magisk.arch

import android.widget.Toast
import com.topjohnwu.magisk.utils.TextHolder

/** Tells the user something in a toast. */
class ToastEvent(private val text: TextHolder) : ViewEvent(), ActivityExecutor {
    override fun invoke(activity: UIActivity<*>) {
        Toast.makeText(activity, text.getText(activity.resources), Toast.LENGTH_SHORT).show()
    }
}
