/*
 * Defines the rows of the settings list and how a press or a switch flip becomes a change. Each
 * row first calls its Handler's onItemPressed and does its work only inside the andThen callback.
 * It then reports back through onItemChanged, or through onItemAction for plain actions. Value
 * subclasses keep the setting behind their value property and call set, so the switch and the
 * description redraw through data binding. Toggle, Selector and Input differ only in how they get
 * the new value: from the switch state, from a list dialog, or from an input dialog that has been
 * confirmed.
 */
package com.topjohnwu.magisk.ui.settings

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.topjohnwu.magisk.BR
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.databinding.RvItem
import com.topjohnwu.magisk.utils.TextHolder
import com.topjohnwu.magisk.utils.asText
import com.topjohnwu.magisk.view.MagiskDialog

/** A row of the settings list: a switch, a choice from a list, a text input, a plain action or a section title. */
abstract class BaseSettingsItem : RvItem() {

    /**
     * Every row except Section uses this layout. The view model's item binding reads this property
     * to pick each row's layout.
     */
    override val layoutRes get() = R.layout.item_settings

    /**
     * Rows that override nothing get these defaults: no switch, unchecked, and empty title and
     * description.
     */
    open val icon: Int get() = 0
    open val title: TextHolder get() = TextHolder.EMPTY
    open val description: TextHolder get() = TextHolder.EMPTY
    open val showSwitch get() = false
    open val isChecked get() = false

    /**
     * Bound to the row's enabled state. The setter notifies at once so the row changes as soon as
     * the value does; UpdateChannelUrl sets it from refresh.
     */
    var isEnabled = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.enabled)
        }

    /** The screen's side: it may ask before an item acts, and does what an action item stands for. */
    interface Handler {
        /**
         * The change happens only if andThen is called. SettingsViewModel calls it at once, so no
         * press is held back there.
         */
        fun onItemPressed(view: View, item: BaseSettingsItem, andThen: () -> Unit)
        fun onItemAction(view: View, item: BaseSettingsItem)
        fun onItemChanged(view: View, item: BaseSettingsItem)
    }

    open fun onToggle(view: CompoundButton, handler: Handler, checked: Boolean) {}
    open fun onPressed(view: View, handler: Handler) {}

    /** Called again when what the item shows may have changed elsewhere. */
    open fun refresh() {}

    abstract class Value<T> : BaseSettingsItem() {
        /** Reads and writes the setting itself. */
        abstract var value: T

        /**
         * Stores through value, then notifies both description and checked, because a Selector
         * shows its value in the description and a Toggle shows it in the switch.
         */
        protected fun set(new: T) {
            value = new
            notifyPropertyChanged(BR.description)
            notifyPropertyChanged(BR.checked)
        }
    }

    abstract class Toggle : Value<Boolean>() {
        override val showSwitch get() = true
        override val isChecked get() = value

        override fun onToggle(view: CompoundButton, handler: Handler, checked: Boolean) {
            // A call whose state is already stored does nothing and writes nothing. This includes
            // a call caused by the switch being set back below.
            if (checked == value) return
            // The switch moves back until the handler lets the change through.
            view.isChecked = value
            handler.onItemPressed(view, this) {
                set(checked)
                view.isChecked = value
                handler.onItemChanged(view, this)
            }
        }

        /**
         * A press anywhere on the row flips the switch inside it. A row without selector_indicator
         * ignores the press.
         */
        override fun onPressed(view: View, handler: Handler) {
            (view.findViewById<CompoundButton>(R.id.selector_indicator) ?: return).toggle()
        }
    }

    /** One choice of a string array; the description shows the chosen entry. */
    abstract class Selector : Value<Int>() {
        abstract val entryRes: Int
        open val descriptionRes: Int get() = entryRes
        /**
         * Language overrides this to build its entries at run time instead of reading entryRes.
         */
        open fun entries(context: Context): Array<out CharSequence> = context.resources.getTextArray(entryRes)

        override val description: TextHolder
            get() = object : TextHolder() {
                // Indexes the description array with value. An index past its end, such as 5 in a
                // three-entry array, shows empty text.
                override fun getText(resources: Resources) =
                    resources.getTextArray(descriptionRes).getOrElse(value) { "" }
            }

        override fun onPressed(view: View, handler: Handler) {
            handler.onItemPressed(view, this) {
                MagiskDialog(view.context).apply {
                    setTitle(title.getText(view.resources))
                    // The lambda gets the chosen index, and that index becomes the new value.
                    setListItems(entries(view.context)) {
                        set(it)
                        handler.onItemChanged(view, this@Selector)
                    }
                }.show()
            }
        }
    }

    /** A value typed into a dialog that [getView] makes; [apply] keeps it when the dialog is confirmed. */
    abstract class Input : BaseSettingsItem() {
        protected abstract fun getView(context: Context): View
        protected abstract fun apply()

        /**
         * Inflates the layout with no parent and hands it this item as its data variable, so the
         * dialog layout can bind to the item's own properties.
         */
        protected fun <B : ViewDataBinding> bind(context: Context, layout: Int): View =
            DataBindingUtil.inflate<B>(LayoutInflater.from(context), layout, null, false)
                .also { it.setVariable(BR.data, this) }.root

        override fun onPressed(view: View, handler: Handler) {
            handler.onItemPressed(view, this) {
                MagiskDialog(view.context).apply {
                    setTitle(title.getText(view.resources))
                    setView(getView(view.context))
                    // Only the confirm button stores the input. Dismissing the dialog any other
                    // way leaves the setting as it was.
                    setConfirm {
                        apply()
                        // apply changes the setting without going through Value.set, so
                        // description is notified here to redraw the row.
                        notifyPropertyChanged(BR.description)
                        handler.onItemChanged(view, this@Input)
                    }
                }.show()
            }
        }
    }

    /** An item that stands for an action of the screen (open another screen, start a job). */
    abstract class Blank : BaseSettingsItem() {
        override fun onPressed(view: View, handler: Handler) {
            handler.onItemPressed(view, this) { handler.onItemAction(view, this) }
        }
    }

    /**
     * Takes a string resource as its header title and uses a layout of its own.
     */
    abstract class Section(private val res: Int) : BaseSettingsItem() {
        override val layoutRes get() = R.layout.item_settings_section
        override val title get() = res.asText()
    }
}
