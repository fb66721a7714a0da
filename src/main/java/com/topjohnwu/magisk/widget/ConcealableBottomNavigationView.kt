/*
 * Hides or shows the bottom navigation by sliding it down by its own height and back up. While it
 * is hidden it adds the ConcealableView drawable state, so drawables can react.
 */
package com.topjohnwu.magisk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.topjohnwu.magisk.R

/** A bottom navigation that slides out of sight when hidden, and carries state_hidden meanwhile. */
class ConcealableBottomNavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.bottomNavigationStyle
) : BottomNavigationView(context, attrs, defStyleAttr) {

    var isHidden = false
        set(value) {
            // Setting the same value does nothing, so an animation that is running is not
            // restarted.
            if (field == value) return
            field = value
            refreshDrawableState()
            // Hiding ends as GONE after the slide; showing turns the view VISIBLE before the slide
            // starts, so the slide-in can be seen.
            animate().translationY(if (value) height.toFloat() else 0f).withEndAction {
                visibility = if (value) View.GONE else View.VISIBLE
            }.withStartAction { if (!value) visibility = View.VISIBLE }.start()
        }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for the merged hidden state.
        val state = super.onCreateDrawableState(extraSpace + 1)
        return if (isHidden) mergeDrawableStates(state, R.styleable.ConcealableView) else state
    }
}
