/*
 * Shows the superuser list and reloads it from the database each time the screen starts. It also
 * adds two menu entries that open the deny list and hide list screens.
 */
package com.topjohnwu.magisk.ui.superuser

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.arch.BaseFragment
import com.topjohnwu.magisk.databinding.FragmentSuperuserMd2Binding

class SuperuserFragment : BaseFragment<FragmentSuperuserMd2Binding>(), MenuProvider {
    override val layoutRes = R.layout.fragment_superuser_md2
    override val viewModel by viewModels<SuperuserViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the menu entries are removed with the view and are not
        // added twice when the view is created again.
        requireActivity().addMenuProvider(this, viewLifecycleOwner)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so policies changed elsewhere appear when the user comes back.
        viewModel.refresh(requireContext().packageManager)
    }

    /** The DenyList and Hide screens are reached from here (the graph's local actions). */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // The menu item ids are the navigation action ids themselves, and onMenuItemSelected maps
        // them back to directions.
        menu.add(Menu.NONE, R.id.action_superuserFragment_to_denyFragment, Menu.NONE, R.string.denylist)
        menu.add(Menu.NONE, R.id.action_superuserFragment_to_hideFragment, Menu.NONE, R.string.magiskhide)
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        findNavController().navigate(when (item.itemId) {
            R.id.action_superuserFragment_to_denyFragment -> SuperuserFragmentDirections.actionSuperuserFragmentToDenyFragment()
            R.id.action_superuserFragment_to_hideFragment -> SuperuserFragmentDirections.actionSuperuserFragmentToHideFragment()
            else -> return false
        })
        return true
    }
}
