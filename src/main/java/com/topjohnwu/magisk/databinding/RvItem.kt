/*
 * Shared list plumbing for the screens' RecyclerViews. Rows extend RvItem and pick their layout,
 * and itemBindingOf binds each row to that layout. DiffObservableList diffs a new list against the
 * old one through callbacks built from DiffRvItem's two comparisons. FilterableDiffObservableList
 * keeps the full source and publishes only the filtered part, and RvBindingAdapter hooks an extra
 * data observer taken from the RecyclerView's tag.
 */
package com.topjohnwu.magisk.databinding

import androidx.databinding.BaseObservable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.topjohnwu.magisk.BR
import com.topjohnwu.magisk.R
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList as TatarkaDiffList

/** A list row: the layout it is drawn with, bound through its `item` variable. */
abstract class RvItem : BaseObservable() {
    /**
     * Read per row by itemBindingOf, so the rows of one list may use different layouts.
     */
    abstract val layoutRes: Int
}

/** A row that a [DiffObservableList] can tell apart from, and compare with, another of its kind. */
abstract class DiffRvItem<T : DiffRvItem<T>> : RvItem() {
    /**
     * By default a row is the same item only as the same instance, and has the same content when
     * equals says so, which for a class without its own equals is identity too.
     */
    open fun itemSameAs(other: T): Boolean = this === other
    open fun contentSameAs(other: T): Boolean = this == other
}

/** Binds each row to its own layout and hands it the screen's view model. */
fun <T : RvItem> itemBindingOf(viewModel: Any? = null) = OnItemBind<T> { binding, _, item ->
    binding.set(BR.item, item.layoutRes)
    // Without a view model no extra is bound, as with the flash console.
    if (viewModel != null) binding.bindExtra(BR.viewModel, viewModel)
}

@Suppress("UNCHECKED_CAST")
private fun <T : DiffRvItem<*>> diffCallback() = object : DiffUtil.ItemCallback<T>() {
    // Rows of different classes never match, so the unchecked cast only hands itemSameAs a row of
    // its own class; DiffUtil calls areContentsTheSame only after this returned true, so the same
    // holds there.
    override fun areItemsTheSame(oldItem: T, newItem: T) =
        oldItem.javaClass == newItem.javaClass && (oldItem as DiffRvItem<T>).itemSameAs(newItem as T)

    override fun areContentsTheSame(oldItem: T, newItem: T) =
        (oldItem as DiffRvItem<T>).contentSameAs(newItem as T)
}

/**
 * true asks the diff to detect moved rows.
 */
open class DiffObservableList<T : DiffRvItem<*>> : TatarkaDiffList<T>(diffCallback<T>(), true)

/** A diffed list that shows the part of its source that passes the filter. */
class FilterableDiffObservableList<T : DiffRvItem<*>> : DiffObservableList<T>() {
    private var source: List<T> = emptyList()
    /**
     * Starts out accepting everything, so a set before any filter shows the whole source.
     */
    private var filter: (T) -> Boolean = { true }

    fun set(list: List<T>) {
        source = list
        // update diffs against the rows now shown, so rows that stay visible are kept rather than
        // rebound.
        update(source.filter(filter))
    }

    fun filter(predicate: (T) -> Boolean) {
        filter = predicate
        // Refilters the kept source: with 10 apps of which 3 match, 3 are shown, and the other 7
        // come back when the filter widens.
        update(source.filter(filter))
    }
}

/** The screens' recycler adapter; follows new rows to the end when setScrollToLast asked for it. */
class RvBindingAdapter<T> : BindingRecyclerViewAdapter<T>() {
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.getTag(R.id.recyclerScrollListener) as? RecyclerView.AdapterDataObserver)
            ?.let { registerAdapterDataObserver(it) }
    }
}
