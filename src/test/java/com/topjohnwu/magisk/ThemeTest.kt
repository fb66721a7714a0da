/*
 * Checks the theme screen. Choosing a card stores its ordinal in Config and recreates MainActivity
 * in that theme, and the dark-mode dialog stores and applies the night mode. openThemes returns
 * the controller rather than the activity, because recreation swaps the instance and tests must
 * call controller.get() again. card finds a theme by its name and climbs to its card. primary
 * resolves colorPrimary so a card's preview, its style and the recreated activity can be compared.
 */
package com.topjohnwu.magisk

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.card.MaterialCardView
import com.topjohnwu.magisk.core.Config
import com.topjohnwu.magisk.ui.MainActivity
import com.topjohnwu.magisk.ui.theme.Theme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ThemeTest {

    /**
     * A single idle with no sleep, since these actions post no background work.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openThemes() = Robolectric.buildActivity(MainActivity::class.java).setup().also {
        it.get().navigation.navigate(R.id.themeFragment)
        idle()
    }

    private fun card(activity: MainActivity, name: String): MaterialCardView {
        // Only theme_primary text views count, so other texts equal to the name are ignored.
        fun find(v: View): View? = when {
            v is TextView && v.id == R.id.theme_primary && v.text == name -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v = find(activity.window.decorView)!!
        // The climb stops at the first MaterialCardView that is not theme_card_bottom. An inner
        // card with that id is passed over so isChecked is read from the outer card.
        while (v !is MaterialCardView || v.id == R.id.theme_card_bottom) v = v.parent as View
        return v
    }

    private fun primary(theme: Resources.Theme) =
        TypedValue().also { theme.resolveAttribute(com.google.android.material.R.attr.colorPrimary, it, true) }.data

    @Test
    fun choosingThemeSavesItAndRecreatesInIt() {
        TestDevice.reset()
        val controller = openThemes()
        val old = controller.get()
        // After a reset, Piplup is the checked card.
        assertTrue(card(old, "Piplup").isChecked)
        val mewPrimary = primary(ContextThemeWrapper(old, R.style.ThemeFoundationMD2_Mew).theme)
        assertEquals(mewPrimary, (card(old, "Mew").findViewById<View>(R.id.theme_appbar)!!.background as ColorDrawable).color)
        card(old, "Mew").performClick()
        idle()
        assertEquals(Theme.Mew.ordinal, Config.themeOrdinal)
        val now = controller.get()
        assertNotSame(old, now)
        assertEquals(mewPrimary, primary(now.theme))
        assertTrue(card(now, "Mew").isChecked && !card(now, "Piplup").isChecked)
    }

    @Test
    fun darkModeChoiceIsSavedAndApplied() {
        TestDevice.reset()
        val controller = openThemes()
        controller.get().findViewById<View>(R.id.theme_card_dark)!!.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // List position 1 must map to MODE_NIGHT_YES. That mode must reach Config, the AppCompat
        // default and the current activity's uiMode.
        dialog.listView.performItemClick(null, 1, 1)
        idle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, Config.darkTheme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val night = controller.get().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night)
    }
}
