/*
 * Builds navigation directions for the app's main graph, where each companion factory returns a
 * NavDirections for a NavController to follow. Most destinations take no arguments and use
 * ActionOnlyNavDirections. The flash destination wraps its action string and optional Uri in a
 * private data class, which builds a fresh argument Bundle on every read.
 */
package com.topjohnwu.magisk

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

class MainDirections private constructor() {
  /**
   * As a data class, two directions with an equal action and equal data compare equal.
   */
  private data class ActionFlashFragment(
    public val action: String,
    public val additionalData: Uri? = null
  ) : NavDirections {
    override public val actionId: Int = R.id.action_flashFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("action", this.action)
        // Uri implements Parcelable, so this branch is taken, and a null additionalData is stored
        // as a null entry under the same key.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable("additional_data", this.additionalData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable("additional_data", this.additionalData as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment)

    public fun actionSuperuserFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_superuserFragment)

    public fun actionLogFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_logFragment)

    public fun actionModuleFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_moduleFragment)

    public fun actionFlashFragment(action: String, additionalData: Uri? = null): NavDirections =
        ActionFlashFragment(action, additionalData)

    public fun actionDenyFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_denyFragment)

    public fun actionHideFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_hideFragment)

  }
}
