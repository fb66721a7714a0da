/*
 * Keeps a three-valued state in step with the base check box. The setter maps both null and true
 * to checked, and fades the button to half alpha for null. toggle turns any tap into a new state
 * and reports it.
 */
package com.topjohnwu.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * A check box with three states: checked (true), unchecked (false) and indeterminate (null: some of what it
 * stands for is checked), drawn as a half-faded check. A tap checks it, or unchecks it when it was checked.
 */
class IndeterminateCheckBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.checkboxStyle
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    /** Told when a tap changes the state. */
    fun interface OnStateChangedListener {
        fun onStateChanged(view: IndeterminateCheckBox, state: Boolean?)
    }

    var onStateChangedListener: OnStateChangedListener? = null

    var state: Boolean? = false
        set(value) {
            field = value
            isChecked = value != false
            // mutate keeps the alpha change from reaching other views that share the same
            // drawable.
            buttonDrawable?.mutate()?.alpha = if (value == null) 128 else 255
        }

    override fun toggle() {
        // null and false both become true, and true becomes false.
        state = state != true
        onStateChangedListener?.onStateChanged(this, state)
    }
}
