/*
 * Navigation directions from the superuser screen. Its two actions to the deny list and hide list
 * screens carry only an action id. The other functions return the directions of the same name from
 * MainDirections, so the global destinations can also be reached from here. SuperuserFragment uses
 * the two local actions from its menu.
 */
package com.topjohnwu.magisk.ui.superuser

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.topjohnwu.magisk.MainDirections
import com.topjohnwu.magisk.R

class SuperuserFragmentDirections private constructor() {
  public companion object {
    public fun actionSuperuserFragmentToDenyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_superuserFragment_to_denyFragment)

    public fun actionSuperuserFragmentToHideFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_superuserFragment_to_hideFragment)

    public fun actionHomeFragment(): NavDirections = MainDirections.actionHomeFragment()

    public fun actionSuperuserFragment(): NavDirections = MainDirections.actionSuperuserFragment()

    public fun actionLogFragment(): NavDirections = MainDirections.actionLogFragment()

    public fun actionModuleFragment(): NavDirections = MainDirections.actionModuleFragment()

    public fun actionFlashFragment(action: String, additionalData: android.net.Uri? = null): NavDirections =
        MainDirections.actionFlashFragment(action, additionalData)

    public fun actionDenyFragment(): NavDirections = MainDirections.actionDenyFragment()

    public fun actionHideFragment(): NavDirections = MainDirections.actionHideFragment()
  }
}
