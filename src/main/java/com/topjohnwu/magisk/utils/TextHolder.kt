/*
 * Lets view models pass text to views without holding a Context. asText wraps either a plain
 * string or a resource id with arguments, and TextView.setText resolves the holder with the view's
 * Resources.
 */
package com.topjohnwu.magisk.utils

import android.content.res.Resources
import android.widget.TextView

/** Text that a view model hands to a view without holding a Context: a string, or a resource with arguments. */
abstract class TextHolder {

    open val isEmpty: Boolean get() = false
    abstract fun getText(resources: Resources): CharSequence

    internal class Str(private val value: CharSequence) : TextHolder() {
        override val isEmpty get() = value.isEmpty()
        override fun getText(resources: Resources) = value
    }

    internal class Res(private val res: Int, private vararg val args: Any) : TextHolder() {
        override val isEmpty get() = res == 0
        /**
         * Formatting runs only when arguments are given, so a resource used without them is shown
         * as written, % signs included.
         */
        override fun getText(resources: Resources): CharSequence =
            if (args.isEmpty()) resources.getString(res) else resources.getString(res, *args)
    }

    companion object {
        val EMPTY: TextHolder = Str("")
    }
}

fun CharSequence.asText(): TextHolder = TextHolder.Str(this)
fun Int.asText(vararg args: Any): TextHolder = TextHolder.Res(this, *args)

fun TextView.setText(text: TextHolder?) {
    // A null holder sets null text, which leaves the view empty.
    this.text = text?.getText(resources)
}
