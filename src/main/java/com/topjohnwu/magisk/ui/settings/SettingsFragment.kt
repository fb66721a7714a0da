/*
 * Shows the settings list from SettingsViewModel. Each time the screen comes back to the front, it
 * asks every item to refresh, so rows whose state other screens may change, such as the list
 * toggles, read it again.
 */
package com.topjohnwu.magisk.ui.settings

import androidx.fragment.app.viewModels
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.arch.BaseFragment
import com.topjohnwu.magisk.databinding.FragmentSettingsMd2Binding

class SettingsFragment : BaseFragment<FragmentSettingsMd2Binding>() {
    override val layoutRes = R.layout.fragment_settings_md2
    override val viewModel by viewModels<SettingsViewModel>()

    override fun onResume() {
        super.onResume()
        viewModel.items.forEach { it.refresh() }
    }
}
