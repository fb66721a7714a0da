/*
 * Top-level functions that the generated bindings call as DataBindingAdaptersKt to put bound
 * values on views: visibility, enabled and selected state, images, text, icons, paint flags,
 * errors and listeners. A resource id of 0 always means none: the image, text or icon is cleared
 * instead of looked up. The IndeterminateCheckBox trio gives the nullable state two-way binding:
 * setState pushes it, getState reads it back and setListeners reports changes.
 */
package com.topjohnwu.magisk.databinding

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.InverseBindingListener
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.topjohnwu.magisk.R
import com.topjohnwu.widget.IndeterminateCheckBox

fun setGone(view: View, gone: Boolean) {
    view.visibility = if (gone) View.GONE else View.VISIBLE
}

/**
 * The …Unless forms invert the flag: visible = false hides the view.
 */
fun setGoneUnless(view: View, visible: Boolean) = setGone(view, !visible)

fun setInvisible(view: View, invisible: Boolean) {
    view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

fun setInvisibleUnless(view: View, visible: Boolean) = setInvisible(view, !visible)

fun setEnabled(view: View, enabled: Boolean) {
    view.isEnabled = enabled
}

fun isSelected(view: View, selected: Boolean) {
    view.isSelected = selected
}

/**
 * 0 clears the image, since 0 is not a valid resource id.
 */
fun setImageResource(view: ImageView, res: Int) {
    if (res == 0) view.setImageDrawable(null) else view.setImageResource(res)
}

fun setImageResource(view: ImageView, drawable: Drawable?) = view.setImageDrawable(drawable)

fun setTextSafe(view: TextView, res: Int) {
    view.text = if (res == 0) null else view.context.getText(res)
}

fun setNestedScrolling(view: RecyclerView, enabled: Boolean) {
    view.isNestedScrollingEnabled = enabled
}

/** Follows the last item as lines arrive; [RvBindingAdapter] registers the observer kept under the tag. */
fun setScrollToLast(view: RecyclerView, scroll: Boolean) {
    view.setTag(R.id.recyclerScrollListener, if (!scroll) null else object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Scrolls to the last inserted row: 3 rows inserted at position 10 scroll to position
            // 12.
            view.scrollToPosition(positionStart + itemCount - 1)
        }
    })
}

fun setMarkdownText(view: TextView, text: Spanned?) {
    view.text = text
}

fun setStrikeThroughEnabled(view: TextView, enabled: Boolean) {
    // Only the strike-through bit is set or cleared; the other paint flags are kept.
    view.paintFlags = if (enabled) view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    else view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

/**
 * For a Button that is not a MaterialButton, both icon setters do nothing.
 */
fun setIcon(view: Button, icon: Drawable?) {
    (view as? MaterialButton)?.icon = icon
}

fun setIconRes(view: Button, res: Int) {
    (view as? MaterialButton)?.let { if (res == 0) it.icon = null else it.setIconResource(res) }
}

fun setErrorString(view: TextInputLayout, error: String?) {
    // An empty string clears the error just as null does.
    view.error = if (error.isNullOrEmpty()) null else error
}

fun setOnTouchListener(view: View, listener: View.OnTouchListener?) {
    view.setOnTouchListener(listener)
}

fun setState(view: IndeterminateCheckBox, state: Boolean?) {
    // Writes only when the value differs, so rebinding an unchanged state leaves the box alone.
    if (view.state != state) view.state = state
}

fun getState(view: IndeterminateCheckBox): Boolean? = view.state

/** The inverse side of the box's state: [listener] hears the taps. */
fun setListeners(view: IndeterminateCheckBox, listener: InverseBindingListener?) {
    // A null listener removes the box's state listener.
    view.onStateChangedListener = listener?.let { IndeterminateCheckBox.OnStateChangedListener { _, _ -> it.onChange() } }
}
