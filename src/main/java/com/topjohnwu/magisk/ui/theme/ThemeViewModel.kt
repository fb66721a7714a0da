/*
 * Handles the theme screen's actions. A tap on the headline opens DarkThemeDialog, and picking a
 * colour theme stores its ordinal and publishes RecreateEvent so the activity is rebuilt. Both the
 * dialog and the rebuild run as view events on the activity, because the view model holds no
 * Context.
 */
package com.topjohnwu.magisk.ui.theme

import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.arch.ActivityExecutor
import com.topjohnwu.magisk.arch.BaseViewModel
import com.topjohnwu.magisk.arch.UIActivity
import com.topjohnwu.magisk.arch.ViewEvent
import com.topjohnwu.magisk.core.Config
import com.topjohnwu.magisk.view.TappableHeadlineItem

class ThemeViewModel : BaseViewModel(), TappableHeadlineItem.Listener {

    val themeHeadline = TappableHeadlineItem.ThemeMode

    /**
     * The when needs no else branch, because ThemeMode is the only subclass of the sealed
     * TappableHeadlineItem.
     */
    override fun onItemPressed(item: TappableHeadlineItem) = when (item) {
        TappableHeadlineItem.ThemeMode -> DarkThemeDialog().publish()
    }

    /** Saves [theme] and has the activity start again in it. */
    fun saveTheme(theme: Theme) {
        // Skipping the current theme avoids rebuilding the activity when nothing changes.
        if (theme.isSelected) return
        Config.themeOrdinal = theme.ordinal
        RecreateEvent().publish()
    }
}

class RecreateEvent : ViewEvent(), ActivityExecutor {
    override fun invoke(activity: UIActivity<*>) = activity.recreate()
}

/** Asks for the night mode (light, dark, follow the system), saves it and applies it. */
class DarkThemeDialog : ViewEvent(), ActivityExecutor {
    override fun invoke(activity: UIActivity<*>) {
        val modes = intArrayOf(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES,
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        val names = arrayOf(R.string.settings_dark_mode_light, R.string.settings_dark_mode_dark,
            R.string.settings_dark_mode_system).map { activity.getString(it) }.toTypedArray()
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.settings_dark_mode_title)
            .setSingleChoiceItems(names, modes.indexOf(Config.darkTheme)) { dialog, which ->
                dialog.dismiss()
                Config.darkTheme = modes[which]
                // setDefaultNightMode applies the mode to every AppCompat activity, not just this
                // one.
                AppCompatDelegate.setDefaultNightMode(modes[which])
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
