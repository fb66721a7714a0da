/*
 * Navigation directions from the settings screen to the deny list, hide list and theme screens.
 * Each carries only an action id and no arguments. SettingsViewModel.onItemAction uses them for
 * DenyListConfig, HideListConfig and Theme.
 */
package com.topjohnwu.magisk.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.topjohnwu.magisk.R

class SettingsFragmentDirections private constructor() {
  public companion object {
    public fun actionSettingsFragmentToDenyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_denyFragment)

    public fun actionSettingsFragmentToHideFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_hideFragment)

    public fun actionSettingsFragmentToThemeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_themeFragment)
  }
}
