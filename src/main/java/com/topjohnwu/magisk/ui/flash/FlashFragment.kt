/*
 * Shows the flash view model's console, puts its state string in the action bar subtitle, and
 * offers saving the log from the menu. It starts the flash with the navigation arguments each time
 * the view is created, and the view model ignores every start after the first. Leaving the view
 * clears the subtitle it set.
 */
package com.topjohnwu.magisk.ui.flash

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.arch.BaseFragment
import com.topjohnwu.magisk.databinding.FragmentFlashMd2Binding

class FlashFragment : BaseFragment<FragmentFlashMd2Binding>(), MenuProvider {
    override val layoutRes = R.layout.fragment_flash_md2
    override val viewModel by viewModels<FlashViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().addMenuProvider(this, viewLifecycleOwner)
        viewModel.state.observe(viewLifecycleOwner) {
            (activity as? AppCompatActivity)?.supportActionBar?.subtitle = getString(it)
        }
        viewModel.start(requireContext(), FlashFragmentArgs.fromBundle(requireArguments()))
    }

    override fun onDestroyView() {
        (activity as? AppCompatActivity)?.supportActionBar?.subtitle = null
        super.onDestroyView()
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) = inflater.inflate(R.menu.menu_flash, menu)

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.action_save) return false
        // Shows the saved file's path in a long toast.
        Toast.makeText(requireContext(), viewModel.saveLog().path, Toast.LENGTH_LONG).show()
        return true
    }
}
