/*
 * Tests the deny and hide screens, which each open a ProcessListFragment whose view model lists
 * apps with their processes. setUp installs four packages through TestPackages and seeds the
 * denylist file in TestDevice.stub with one Game line. open navigates and waits until loading ends
 * or fails. The tests then click cards, boxes and menu items and wait for the list files to
 * change.
 */
package com.topjohnwu.magisk

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.topjohnwu.magisk.ui.MainActivity
import com.topjohnwu.magisk.ui.deny.ProcessListFragment
import com.topjohnwu.magisk.ui.deny.ProcessListViewModel
import com.topjohnwu.widget.IndeterminateCheckBox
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
class ProcessListTest {

    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        TestDevice.reset()
        TestPackages.install("com.example.bank", "Bank", "com.example.bank", "com.example.bank:remote")
        TestPackages.install("com.example.game", "Game", "com.example.game")
        // Vendor and Core are system packages, and Core also gets uid 1000;
        // searchAndSystemFiltersNarrowTheList shows them only after the system and OS menu
        // filters.
        TestPackages.install("com.example.vendor", "Vendor", "com.example.vendor", system = true)
        TestPackages.install("com.example.core", "Core", "com.example.core", system = true, uid = 1000)
        // Each line is package|process; this single line makes Game fully checked, which sorts it
        // first.
        File(TestDevice.stub, "denylist").writeText("com.example.game|com.example.game\n")
    }

    @Test
    fun listsAppsWithCheckedProcessesFirst() {
        val vm = open(R.id.denyFragment)
        // Game, whose only process is listed, sorts ahead of Bank; the third label belongs to no
        // package installed in setUp.
        assertEquals(listOf("Game", "Bank", "Cygisk"), vm.items.map { it.info.label })
        assertEquals(true to 100, vm.items[0].let { it.state to it.checkedPercent })
        assertEquals(listOf("com.example.bank", "com.example.bank:remote"), vm.items[1].processes.map { it.displayName })
        assertTrue(texts(screen()).containsAll(listOf("Game", "com.example.game", "Bank", "com.example.bank")))
    }

    @Test
    fun listFailsWhenTheDaemonDoesNotAnswer() {
        // A null version leaves the daemon out, so loading fails and the screen shows the failure
        // string.
        TestDevice.reset(version = null)
        val vm = open(R.id.hideFragment)
        assertTrue(vm.loadFailed)
        assertTrue(activity.getString(R.string.failure) in texts(screen()))
    }

    @Test
    fun processSwitchChangesTheHideList() {
        val vm = open(R.id.hideFragment)
        // Process switches exist only once the card is expanded, so the card is clicked and the
        // looper idled before process looks for the remote switch.
        row("Bank").findViewById<View>(R.id.hide_expand)!!.performClick()
        idle()
        process(row("Bank"), "com.example.bank:remote").performClick()
        waitFor { list("hidelist") == listOf("com.example.bank|com.example.bank:remote") }
        // One of Bank's two processes is now checked, which leaves the app box in its null,
        // in-between state and gives 50 percent.
        assertEquals(null, row("Bank").findViewById<IndeterminateCheckBox>(R.id.hide_expand_icon)!!.state)
        assertEquals(50, vm.items.first { it.info.label == "Bank" }.checkedPercent)
    }

    @Test
    fun appBoxChecksAndClearsAllItsProcesses() {
        val vm = open(R.id.denyFragment)
        val box = row("Bank").findViewById<View>(R.id.hide_expand_icon)!!
        box.performClick()
        // The box adds both Bank processes, so together with Game's line the file holds three; the
        // second click removes only Bank's lines.
        waitFor { list("denylist").size == 3 }
        assertTrue(list("denylist").containsAll(listOf("com.example.bank|com.example.bank", "com.example.bank|com.example.bank:remote")))
        assertTrue(vm.items.first { it.info.label == "Bank" }.processes.all { it.isEnabled })
        box.performClick()
        waitFor { list("denylist") == listOf("com.example.game|com.example.game") }
    }

    @Test
    fun cardShowsAndHidesItsProcesses() {
        open(R.id.denyFragment)
        val card = row("Bank").findViewById<View>(R.id.hide_expand)!!
        card.performClick()
        idle()
        assertTrue("com.example.bank:remote" in texts(row("Bank")))
        card.performClick()
        idle()
        assertFalse("com.example.bank:remote" in texts(row("Bank")))
    }

    @Test
    fun searchAndSystemFiltersNarrowTheList() {
        val vm = open(R.id.denyFragment)
        val menu = activity.findViewById<Toolbar>(R.id.main_toolbar)!!.menu
        val search = menu.findItem(R.id.action_search).actionView as SearchView
        // Case is ignored, since "BAN" finds Bank, and package names match too, since "example.g"
        // finds Game through com.example.game.
        search.setQuery("BAN", false)
        assertEquals(listOf("Bank"), vm.items.map { it.info.label })
        search.setQuery("example.g", false)
        assertEquals(listOf("Game"), vm.items.map { it.info.label })
        search.setQuery("", false)
        menu.performIdentifierAction(R.id.action_show_system, 0)
        assertEquals(listOf("Game", "Bank", "Cygisk", "Vendor"), vm.items.map { it.info.label })
        menu.performIdentifierAction(R.id.action_show_OS, 0)
        assertTrue("Core" in vm.items.map { it.info.label })
    }

    private fun open(dest: Int): ProcessListViewModel<*, *> {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigation.navigate(dest)
        shadowOf(Looper.getMainLooper()).idle()
        val vm = fragment().viewModel
        waitFor { vm.loaded || vm.loadFailed }
        return vm
    }

    private fun fragment() = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as ProcessListFragment<*>

    private fun screen() = fragment().requireView()

    private fun row(label: String): View = screen().findViewById<RecyclerView>(R.id.app_list)!!.let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<TextView>(R.id.hide_name)!!.text == label }
    }

    /** The switch of the process [name] in an expanded [row]. */
    private fun process(row: View, name: String): View = views(row).first {
        // A process row's first child is the TextView with its name, and its checkbox shares that
        // parent; this lookup depends on that layout.
        it.id == R.id.hide_process_checkbox && ((it.parent as ViewGroup).getChildAt(0) as TextView).text == name
    }

    /**
     * Flattens the tree depth first, each view before its children, so first() returns the
     * earliest match in that order.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun list(name: String) = File(TestDevice.stub, name).readLines()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles the main looper before every check so that posted work runs first; it checks every 10
     * ms and fails with "timed out" after 5 seconds.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

}
