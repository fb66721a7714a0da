/*
 * Starts the main activity under Robolectric on a reset test device and checks what first appears:
 * the Home title, the four bottom navigation labels, and the app's version line and application id
 * among the visible texts.
 */
package com.topjohnwu.magisk

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.topjohnwu.magisk.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startShowsToolbarNavigationAndHome() {
        TestDevice.reset()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs pending main-looper work so that posted UI updates land before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Home", activity.supportActionBar!!.title)
        val menu = activity.findViewById<BottomNavigationView>(R.id.main_navigation)!!.menu
        assertEquals(listOf("Home", "Superuser", "Logs", "Modules"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        val texts = visibleTexts(activity.window.decorView)
        // The version reads as the name followed by the code in parentheses, for example 1.0
        // (100).
        assertTrue(texts.toString(), "${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})" in texts)
        assertTrue(texts.toString(), BuildConfig.APPLICATION_ID in texts)
    }

    /**
     * Collects text from shown TextViews only, walking view groups depth first; a hidden branch is
     * skipped as a whole.
     */
    private fun visibleTexts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { visibleTexts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
