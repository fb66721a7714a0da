/*
 * Covers the superuser list in MainActivity and the prompt in SuRequestActivity, against the
 * policy database and the answer file the prompt writes. setUp resets the device folder and
 * registers Terminal as uid 10123 and Files as uid 10124, so labels and package names resolve.
 * Tests insert policies with TestDevice.sql before opening the list, since the list loads its rows
 * when shown. For prompts, request hands over a uid and a file path, and the test reads that file
 * for "allow\n" or "deny\n" once the activity finishes. idleFor advances the looper clock past the
 * one-second grant delay or the ten-second countdown.
 */
package com.topjohnwu.magisk

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.topjohnwu.magisk.core.Config
import com.topjohnwu.magisk.core.Const
import com.topjohnwu.magisk.core.SuDatabase
import com.topjohnwu.magisk.core.model.su.SuPolicy
import com.topjohnwu.magisk.ui.MainActivity
import com.topjohnwu.magisk.ui.surequest.SuRequestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SuperuserTest {

    @Before
    fun setUp() {
        TestDevice.reset()
        TestDevice.installApp(10123, "com.example.term", "Terminal")
        TestDevice.installApp(10124, "com.example.files", "Files")
    }

    /**
     * The rows arrive from background work, so this waits for a first child. Every caller inserts
     * a policy first, because an empty list would make this wait time out.
     */
    private fun openSuperuser(): Pair<MainActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigation.navigate(R.id.superuserFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.superuser_list)!!
        awaitUntil { list.childCount > 0 }
        return activity to list
    }

    @Test
    fun policiesAreListedFromTheDatabase() {
        TestDevice.sql("INSERT INTO policies VALUES (?, ?, ?, ?, ?)", 10123, SuPolicy.ALLOW, 0, 1, 1)
        TestDevice.sql("INSERT INTO policies VALUES (?, ?, ?, ?, ?)", 10124, SuPolicy.DENY, 0, 1, 1)
        val (activity, list) = openSuperuser()
        val texts = texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Files", "com.example.files", "Terminal", "com.example.term")))
        // Files comes first, so child 0 is the denied Files row (unchecked) and child 1 is the
        // allowed Terminal row (checked).
        assertFalse(list.getChildAt(0).findViewById<CompoundButton>(R.id.policy_indicator)!!.isChecked)
        assertTrue(list.getChildAt(1).findViewById<CompoundButton>(R.id.policy_indicator)!!.isChecked)
    }

    @Test
    fun togglesChangeTheRow() {
        TestDevice.sql("INSERT INTO policies VALUES (?, ?, ?, ?, ?)", 10123, SuPolicy.ALLOW, 0, 1, 1)
        val (activity, list) = openSuperuser()
        val card = list.getChildAt(0)
        // The expand container starts hidden, and a click on the card's first child opens it.
        assertFalse(card.findViewById<View>(R.id.policy_expand_container)!!.isShown)
        (card as ViewGroup).getChildAt(0).performClick()
        awaitUntil { card.findViewById<View>(R.id.policy_expand_container)!!.isShown }

        // On an allowed row, the indicator switches the stored policy to DENY and shows a message.
        // Notify and log each clear their flag, and the next wait checks both flags together.
        card.findViewById<View>(R.id.policy_indicator)!!.performClick()
        awaitUntil { SuDatabase.policy(10123)?.policy == SuPolicy.DENY }
        awaitUntil { "Superuser rights of Terminal are denied" in texts(activity.window.decorView) }
        card.findViewById<View>(R.id.policy_notify)!!.performClick()
        card.findViewById<View>(R.id.policy_log)!!.performClick()
        awaitUntil { SuDatabase.policy(10123)?.let { !it.notification && !it.logging } == true }
        awaitUntil { "Logging of Terminal is disabled" in texts(activity.window.decorView) }
    }

    @Test
    fun revokeRemovesThePolicy() {
        TestDevice.sql("INSERT INTO policies VALUES (?, ?, ?, ?, ?)", 10123, SuPolicy.ALLOW, 0, 1, 1)
        val (activity, list) = openSuperuser()
        // Revoke asks for confirmation first. After button_1 the row must vanish, the policy must
        // be gone, and the empty-list text must show.
        list.getChildAt(0).findViewById<View>(R.id.policy_delete)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).contains("Confirm to revoke superuser rights of Terminal"))
        dialog.findViewById<View>(R.id.dialog_base_button_1)!!.performClick()
        awaitUntil { list.childCount == 0 }
        assertNull(SuDatabase.policy(10123))
        assertTrue(activity.getString(R.string.superuser_policy_none) in texts(activity.window.decorView))
    }

    private fun request(uid: Int, channel: File): SuRequestActivity {
        // EXTRA_FIFO gets a plain file path here, so the answer written to it can be read back
        // with readText.
        val intent = Intent(Intent.ACTION_MAIN).putExtra(SuRequestActivity.EXTRA_UID, uid)
            .putExtra(SuRequestActivity.EXTRA_FIFO, channel.path)
        return Robolectric.buildActivity(SuRequestActivity::class.java, intent).setup().get()
    }

    @Test
    fun grantForTenMinutesStoresAnExpiringPolicyAndAnswersAllow() {
        val channel = File(Const.ROOT, "request")
        val activity = request(10123, channel)
        shadowOf(Looper.getMainLooper()).idle()
        val texts = texts(activity.window.decorView)
        // "Deny (10)" is the countdown label. Grant must start disabled and become enabled after
        // one second of looper time.
        assertTrue(texts.toString(), texts.containsAll(listOf("Terminal", "com.example.term", "Once", "Deny (10)")))
        val grant = activity.findViewById<View>(R.id.grant_btn)!!
        assertFalse(grant.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(grant.isEnabled)

        // Position 1 is the ten-minute choice, and until is stored in epoch seconds. About 600 s
        // should remain; the range 590..600 allows up to ten seconds to pass, so a policy written
        // at t and read at t+3 gives 597.
        activity.viewModel.selectedItemPosition = 1
        grant.performClick()
        awaitUntil { activity.isFinishing }
        assertEquals("allow\n", channel.readText())
        val until = SuDatabase.policy(10123)!!.until - System.currentTimeMillis() / 1000
        assertTrue("$until", until in 590..600)
        assertEquals("Terminal was granted superuser rights", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun biometricSettingGrantsOnlyAfterAuthentication() {
        Config.suBiometric = true
        val channel = File(Const.ROOT, "request")
        val activity = request(10123, channel)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val grant = activity.findViewById<View>(R.id.grant_btn)!!
        grant.performClick()
        // A cancelled session must neither finish the prompt nor create the answer file.
        // channel.exists() being false shows that no answer of either kind was written.
        ShadowBiometricPrompt.cancelCurrentSession()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11)) // past the countdown: Grant stopped it
        assertFalse(activity.isFinishing || channel.exists())
        grant.performClick()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        awaitUntil { activity.isFinishing }
        assertEquals("allow\n", channel.readText())
    }

    @Test
    fun backAndTimeoutAnswerDeny() {
        // Back must answer deny at once. A second prompt left alone for 11 s times out to deny,
        // stores no policy, and shows a toast naming the app.
        val back = File(Const.ROOT, "back")
        val first = request(10123, back)
        first.onBackPressedDispatcher.onBackPressed()
        awaitUntil { first.isFinishing }
        assertEquals("deny\n", back.readText())

        val channel = File(Const.ROOT, "request")
        val activity = request(10124, channel)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        awaitUntil { activity.isFinishing }
        assertEquals("deny\n", channel.readText())
        assertNull(SuDatabase.policy(10124))
        assertEquals("Files was denied superuser rights", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun automaticResponseAnswersWithoutThePrompt() {
        // With SU_AUTO_ALLOW the prompt answers without any input. No looper time is advanced
        // beyond the idling that awaitUntil does.
        Config.suAutoResponse = Config.SU_AUTO_ALLOW
        val channel = File(Const.ROOT, "request")
        val activity = request(10123, channel)
        awaitUntil { activity.isFinishing }
        assertEquals("allow\n", channel.readText())
    }
}
