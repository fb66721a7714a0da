/*
 * Reads the flash screen's arguments from a Bundle: action is required and additional_data is
 * optional.
 */
package com.topjohnwu.magisk.ui.flash

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavArgs

/** The flash destination's arguments, as MainDirections.actionFlashFragment puts them. */
public data class FlashFragmentArgs(
  public val action: String,
  public val additionalData: Uri? = null
) : NavArgs {
  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): FlashFragmentArgs {
      // The class loader is set so the parcelable Uri can be read back.
      bundle.setClassLoader(FlashFragmentArgs::class.java.classLoader)
      val action = bundle.getString("action")
        ?: throw IllegalArgumentException("Argument \"action\" is missing and does not have an android:defaultValue")
      val additionalData: Uri? = if (bundle.containsKey("additional_data")) bundle.getParcelable("additional_data") else null
      return FlashFragmentArgs(action, additionalData)
    }
  }
}
