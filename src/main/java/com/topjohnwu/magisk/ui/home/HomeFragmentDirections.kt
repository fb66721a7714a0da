package com.topjohnwu.magisk.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.topjohnwu.magisk.R

public class HomeFragmentDirections private constructor() {
  public companion object {
    public fun actionHomeFragmentToInstallFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_installFragment)
  }
}
