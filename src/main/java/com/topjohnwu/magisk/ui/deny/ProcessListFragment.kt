/*
 * Shows a ProcessListViewModel's app list with a search box and menu toggles for system and OS
 * apps. The menu is added for the view's lifetime and only while resumed. Each search or menu
 * change is written straight to the view model, whose setters refilter the list. Loading starts in
 * onViewCreated, and the view model ignores it when a load is running or done.
 */
package com.topjohnwu.magisk.ui.deny

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.arch.BaseFragment

/** The screen of a [ProcessListViewModel], with its search and its system/OS app filters in the menu. */
abstract class ProcessListFragment<B : ViewDataBinding> : BaseFragment<B>(), MenuProvider {

    abstract override val viewModel: ProcessListViewModel<*, *>
    /**
     * Kept so the show-system toggle can enable or disable the OS item; null until the menu is
     * created.
     */
    private var showOS: MenuItem? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        viewModel.load(requireContext().packageManager)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_deny_md2, menu)
        val searchItem = menu.findItem(R.id.action_search)
        (searchItem.actionView as SearchView).apply {
            queryHint = getString(R.string.hide_filter_hint)
            // Restores a query still held by the view model when the menu is rebuilt, without
            // submitting it.
            if (viewModel.query.isNotEmpty()) {
                searchItem.expandActionView()
                setQuery(viewModel.query, false)
            }
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Submit is left to the SearchView; filtering already follows each text change.
                override fun onQueryTextSubmit(query: String) = false
                override fun onQueryTextChange(newText: String): Boolean {
                    viewModel.query = newText
                    return true
                }
            })
        }
        menu.findItem(R.id.action_show_system).isChecked = viewModel.showSystem
        showOS = menu.findItem(R.id.action_show_OS).apply {
            isChecked = viewModel.showOS
            // OS apps are system apps and are hidden anyway while system apps are, so the OS item
            // is usable only when system apps show.
            isEnabled = viewModel.showSystem
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Menu items do not toggle themselves; the new value is worked out here and stored on the
        // item only when it is handled.
        val checked = !menuItem.isChecked
        when (menuItem.itemId) {
            R.id.action_show_system -> {
                viewModel.showSystem = checked
                showOS?.isEnabled = checked
            }
            R.id.action_show_OS -> viewModel.showOS = checked
            else -> return false
        }
        menuItem.isChecked = checked
        return true
    }
}
