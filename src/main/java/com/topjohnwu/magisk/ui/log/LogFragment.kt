/*
 * Hosts the log screen: the toggle shows or hides logFilter, and that visibility decides which log
 * the clear action empties, while save always writes the daemon's log. Both logs reload in
 * onStart, so returning to the screen shows fresh data.
 */
package com.topjohnwu.magisk.ui.log

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.arch.BaseFragment
import com.topjohnwu.magisk.databinding.FragmentLogMd2Binding

/** Shows the access log on its card; the toggle button swaps it for the daemon's log beneath. */
class LogFragment : BaseFragment<FragmentLogMd2Binding>(), MenuProvider {
    override val layoutRes = R.layout.fragment_log_md2
    override val viewModel by viewModels<LogViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().addMenuProvider(this, viewLifecycleOwner)
        binding.logFilterToggle.setOnClickListener { binding.logFilter.isVisible = !binding.logFilter.isVisible }
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart rather than on view creation, so each return to the screen reloads both
        // logs.
        viewModel.refresh()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = menuInflater.inflate(R.menu.menu_log_md2, menu)

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        // Clear empties the access log while logFilter is visible, and the daemon's log otherwise.
        val accessLogShown = binding.logFilter.isVisible
        when (item.itemId) {
            R.id.action_save -> viewModel.saveMagiskLog()
            R.id.action_clear -> if (accessLogShown) viewModel.clearLog() else viewModel.clearMagiskLog()
            else -> return false
        }
        return true
    }
}
