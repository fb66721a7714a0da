/*
 * Wraps AppCompatDialog around a data-bound layout. Data holds the icon, title, message and three
 * ButtonViewModel instances that the layout observes, and the setters here write into it. Buttons
 * start hidden: setButton reveals one and lets the caller set its text, icon and action, and a
 * click runs the action and then dismisses unless doNotDismiss is set. setView and setListItems
 * fill the content container, and DialogEvent lets a view model build and show the dialog on the
 * activity.
 */
package com.topjohnwu.magisk.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.BaseObservable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.topjohnwu.magisk.BR
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.arch.ActivityExecutor
import com.topjohnwu.magisk.arch.UIActivity
import com.topjohnwu.magisk.arch.ViewEvent
import com.topjohnwu.magisk.databinding.DialogMagiskBaseBinding
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding

/** The app's dialog: icon, title, message or a list or a view, and up to three buttons. */
class MagiskDialog(context: Context) : AppCompatDialog(context) {

    private val binding = DialogMagiskBaseBinding.inflate(LayoutInflater.from(context))
    private val data = Data()

    init {
        binding.setData(data)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the window exists, so the dialog spans the screen's width and its
        // height fits the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    enum class ButtonType { POSITIVE, NEUTRAL, NEGATIVE }

    /**
     * Inner so that text can read the dialog's context and clicked can dismiss the dialog.
     */
    inner class ButtonViewModel : BaseObservable() {
        var icon = 0
            set(value) { field = value; notifyPropertyChanged(BR.icon) }
        var message = ""
            set(value) { field = value; notifyPropertyChanged(BR.message) }
        /**
         * True by default, so a button the caller never configured stays out of the layout.
         */
        var gone = true
            set(value) { field = value; notifyPropertyChanged(BR.gone) }
        var isEnabled = true
            set(value) { field = value; notifyPropertyChanged(BR.enabled) }
        var doNotDismiss = false
        private var onClick: () -> Unit = {}

        fun text(res: Int) { message = context.getString(res) }
        fun onClick(action: () -> Unit) { onClick = action }

        fun clicked() {
            onClick()
            // The action runs first, so it still sees the dialog before the dialog closes.
            if (!doNotDismiss) dismiss()
        }
    }

    inner class Data : BaseObservable() {
        var icon: Drawable? = null
            set(value) { field = value; notifyPropertyChanged(BR.icon) }
        var title: CharSequence = ""
            set(value) { field = value; notifyPropertyChanged(BR.title) }
        var message: CharSequence = ""
            set(value) { field = value; notifyPropertyChanged(BR.message) }
        val buttonPositive = ButtonViewModel()
        val buttonNeutral = ButtonViewModel()
        val buttonNegative = ButtonViewModel()
    }

    class DialogItem(val item: CharSequence, val position: Int)

    fun interface DialogClickListener {
        fun onClick(position: Int)
    }

    /**
     * A null title becomes an empty string, because Data.title does not hold null.
     */
    override fun setTitle(title: CharSequence?) { data.title = title ?: "" }
    override fun setTitle(titleId: Int) { data.title = context.getString(titleId) }
    fun setMessage(message: CharSequence) { data.message = message }
    fun setMessage(res: Int, vararg args: Any) { data.message = context.getString(res, *args) }
    fun setIcon(res: Int) { data.icon = context.getDrawable(res) }

    fun setButton(type: ButtonType, builder: ButtonViewModel.() -> Unit) {
        val button = when (type) {
            ButtonType.POSITIVE -> data.buttonPositive
            ButtonType.NEUTRAL -> data.buttonNeutral
            ButtonType.NEGATIVE -> data.buttonNegative
        }
        // The button is shown before the builder runs, so a builder can still hide it again.
        button.gone = false
        button.builder()
    }

    /** A positive button ([label], OK by default) that runs [onConfirm], and Cancel, which only closes. */
    fun setConfirm(label: Int = android.R.string.ok, onConfirm: () -> Unit) {
        setButton(ButtonType.POSITIVE) {
            text(label)
            onClick(onConfirm)
        }
        setButton(ButtonType.NEGATIVE) { text(android.R.string.cancel) }
    }

    /** Shows [list] in place of a message; a tap hands its position to [listener] and closes the dialog. */
    fun setListItems(list: Array<out CharSequence>, listener: DialogClickListener) {
        // Each item keeps its index, which the listener receives: a tap on the third of [a, b, c]
        // passes 2.
        val items = list.mapIndexed { i, text -> DialogItem(text, i) }
        val itemBinding = ItemBinding.of<DialogItem>(BR.item, R.layout.item_list_single_line)
            .bindExtra(BR.listener, DialogClickListener { dismiss(); listener.onClick(it) })
        setView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = BindingRecyclerViewAdapter<DialogItem>().also {
                it.setItemBinding(itemBinding)
                it.setItems(items)
            }
        })
    }

    fun setView(view: View) {
        // Clears the container first, so each call replaces the previous content.
        binding.dialogBaseContainer.removeAllViews()
        binding.dialogBaseContainer.addView(view)
    }
}

/** A view model's request to show a [MagiskDialog]; it runs on the activity, which gives the dialog its context. */
abstract class DialogEvent : ViewEvent(), ActivityExecutor {
    /**
     * The dialog is built first and shown afterwards, so the subclass's build works on a dialog
     * that is not yet on screen.
     */
    override fun invoke(activity: UIActivity<*>) = MagiskDialog(activity).also { build(it) }.show()

    protected abstract fun build(dialog: MagiskDialog)
}
