/*
 * Drives MainActivity's log screen under Robolectric against the fake device, which TestDevice
 * resets before every test. setUp writes two daemon log lines to Const.DAEMON_LOG and inserts two
 * rows into the logs table. openLog then navigates to the log fragment and waits until both rows
 * are bound. The tests check row order and text, switching to the daemon log, clearing both logs
 * and saving the daemon log into Config.downloadDir.
 */
package com.topjohnwu.magisk

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.topjohnwu.magisk.core.Config
import com.topjohnwu.magisk.core.Const
import com.topjohnwu.magisk.core.SuDatabase
import com.topjohnwu.magisk.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LogTest {

    /**
     * setUp writes this text with a trailing newline, yet the tests expect it without one, both as
     * a shown text and as the saved file's contents.
     */
    private val log = "I/cygisk: daemon started\nI/cygisk: su: request from uid 10123"

    @Before
    fun setUp() {
        TestDevice.reset()
        File(Const.DAEMON_LOG).writeText("$log\n")
        val insert = "INSERT INTO logs VALUES (?, ?, ?, ?, ?, ?, ?, ?)"
        // The second row has the larger seventh value, and accessLogRowsAreShownNewestFirst
        // expects it in the first list position.
        TestDevice.sql(insert, 10123, "com.example.term", "Terminal", 4321, 0, 1, 1_700_000_000_000L, "sh")
        TestDevice.sql(insert, 10124, "com.example.files", "Files", 4400, 2000, 0, 1_700_000_100_000L, "ls /data")
    }

    private fun openLog(): Pair<MainActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigation.navigate(R.id.logFragment)
        // Idling the main looper runs the navigation before the list is looked up; the wait then
        // ends only when both inserted rows are bound as children.
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.log_superuser)!!
        awaitUntil { list.childCount == 2 }
        return activity to list
    }

    @Test
    fun accessLogRowsAreShownNewestFirst() {
        val (_, list) = openLog()
        val first = texts(list.getChildAt(0))
        assertEquals("Files", first[0])
        // Only the first text and the last two are compared, so any texts bound between them go
        // unchecked.
        assertEquals(listOf("PID: 4400  Target UID: 2000", "ls /data"), first.takeLast(2))
        assertEquals(listOf("Terminal", "PID: 4321  Target UID: 0", "sh"), texts(list.getChildAt(1)).let { listOf(it[0]) + it.takeLast(2) })
        // the newest entry starts the track, the oldest ends it; denied entries are selected
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById<View>(R.id.track_top)!!.visibility)
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById<View>(R.id.track_bottom)!!.visibility)
        assertTrue(list.getChildAt(0).findViewById<View>(R.id.track_bullet)!!.isSelected)
    }

    @Test
    fun daemonLogShowsTheFile() {
        val (activity, list) = openLog()
        activity.findViewById<View>(R.id.log_filter_toggle)!!.performClick()
        awaitUntil { log in texts(activity.window.decorView) }
        assertFalse(list.isShown)
    }

    @Test
    fun clearEmptiesEachLog() {
        val (activity, list) = openLog()
        // The access log shows first, so this clear empties the logs table; after the filter
        // toggle the same menu item empties the daemon log file instead.
        shadowOf(activity).clickMenuItem(R.id.action_clear)
        awaitUntil { list.childCount == 0 }
        assertTrue(SuDatabase.logs().isEmpty())
        awaitUntil { texts(activity.window.decorView).containsAll(listOf("No logs yet", "Logs successfully cleared")) }

        activity.findViewById<View>(R.id.log_filter_toggle)!!.performClick()
        shadowOf(activity).clickMenuItem(R.id.action_clear)
        awaitUntil { "Cygisk logs are empty" in texts(activity.window.decorView) }
        assertEquals("", File(Const.DAEMON_LOG).readText())
    }

    @Test
    fun saveWritesTheDaemonLog() {
        val (activity, _) = openLog()
        // Emptying the download folder first lets single() below pick out the one file the save
        // writes.
        Config.downloadDir.listFiles()!!.forEach { it.delete() }
        awaitUntil { log in texts(activity.window.decorView) }
        shadowOf(activity).clickMenuItem(R.id.action_save)
        awaitUntil { Config.downloadDir.listFiles()!!.isNotEmpty() }
        val saved = Config.downloadDir.listFiles()!!.single()
        assertEquals(log, saved.readText())
        awaitUntil { saved.path in texts(activity.window.decorView) }
    }
}
