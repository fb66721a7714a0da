/*
 * Hosts the home screen: it builds the toolbar menu, sends menu choices to navigation or to the
 * reboot popup, and asks HomeViewModel to refresh each time its view is created. A reboot choice
 * travels from the popup's item id through rebootModes to a mode string that the view model passes
 * on.
 */
package com.topjohnwu.magisk.ui.home

import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.arch.BaseFragment
import com.topjohnwu.magisk.core.Info
import com.topjohnwu.magisk.databinding.FragmentHomeMd2Binding

class HomeFragment : BaseFragment<FragmentHomeMd2Binding>(), MenuProvider {
    override val layoutRes = R.layout.fragment_home_md2
    override val viewModel by viewModels<HomeViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, so the provider is removed with the view and a recreated
        // view does not add the menu twice.
        requireActivity().addMenuProvider(this, viewLifecycleOwner)
        viewModel.refresh()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_home_md2, menu)
        // Rebooting needs root, so the entry is hidden without it.
        menu.findItem(R.id.action_reboot).isVisible = Info.isRooted
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Only settings and reboot are handled; any other item returns false and is left to the
        // host and other providers.
        when (menuItem.itemId) {
            R.id.action_settings ->
                findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToSettingsFragment())
            R.id.action_reboot -> showRebootMenu()
            else -> return false
        }
        return true
    }

    /** Offers the reboot modes of menu_reboot beside the toolbar's reboot button. */
    private fun showRebootMenu() {
        // Anchors the popup to the toolbar button; if that view is not found, the fragment's root
        // stands in.
        val anchor = requireActivity().findViewById<View>(R.id.action_reboot) ?: requireView()
        PopupMenu(requireContext(), anchor).apply {
            menuInflater.inflate(R.menu.menu_reboot, menu)
            // Userspace reboot is offered only from API 30 (Build.VERSION_CODES.R) up.
            menu.findItem(R.id.action_reboot_userspace).isVisible = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
            setOnMenuItemClickListener { viewModel.reboot(rebootModes.getValue(it.itemId)); true }
            show()
        }
    }

    /**
     * Every item of menu_reboot needs an entry here, since getValue throws for an id that has
     * none.
     */
    private val rebootModes = mapOf(
        R.id.action_reboot_normal to "", R.id.action_reboot_userspace to "userspace",
        R.id.action_reboot_recovery to "recovery", R.id.action_reboot_bootloader to "bootloader",
        R.id.action_reboot_download to "download", R.id.action_reboot_edl to "edl")
}
