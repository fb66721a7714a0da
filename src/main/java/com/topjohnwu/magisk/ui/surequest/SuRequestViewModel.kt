/*
 * Drives the root prompt. load fills in the app's icon, name and package, then either answers at
 * once from the auto-response setting or starts two timers: one enables grant after a second, the
 * other counts the deny text down to an automatic denial. Every path ends in respond, and the
 * answered flag lets it run only once. respond stores the policy for timed choices, writes the
 * answer line to the channel on the IO dispatcher and publishes DoneEvent so the activity closes.
 * When biometric confirmation is on, grant passes through AuthenticateEvent first.
 */
package com.topjohnwu.magisk.ui.surequest

import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.topjohnwu.magisk.BR
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.arch.ActivityExecutor
import com.topjohnwu.magisk.arch.BaseViewModel
import com.topjohnwu.magisk.arch.UIActivity
import com.topjohnwu.magisk.arch.ViewEvent
import com.topjohnwu.magisk.core.Config
import com.topjohnwu.magisk.core.SuDatabase
import com.topjohnwu.magisk.core.model.su.SuPolicy
import com.topjohnwu.magisk.core.model.su.loadApp
import com.topjohnwu.magisk.utils.TextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.tatarka.bindingcollectionadapter2.ItemBinding
import java.io.File

/**
 * The root request prompt: the daemon waits on [channel] while the user grants or denies the app of a uid.
 * The answer is the line "allow" or "deny"; a grant or deny for a time is stored as the app's policy.
 */
class SuRequestViewModel : BaseViewModel() {

    var icon: Drawable? = null
        private set
    var title = ""
        private set
    var packageName = ""
        private set

    val itemBinding: ItemBinding<String> = ItemBinding.of(BR.item, R.layout.item_spinner)

    var grantEnabled = false
        private set(value) { field = value; notifyPropertyChanged(BR.grantEnabled) }
    /** The index in R.array.allow_timeout: once, 10, 20, 30, 60 minutes, forever. */
    var selectedItemPosition = 0
        set(value) { field = value; notifyPropertyChanged(BR.selectedItemPosition) }
    var denyText = DenyText(0)
        private set(value) { field = value; notifyPropertyChanged(BR.denyText) }

    /** Refuses touches that reach the grant button through another app's window. */
    val grantTouchListener = View.OnTouchListener { v, event ->
        var obscured = MotionEvent.FLAG_WINDOW_IS_OBSCURED
        // FLAG_WINDOW_IS_PARTIALLY_OBSCURED exists only from API 29, so older releases test the
        // fully obscured flag alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) obscured = obscured or MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED
        // Returning true consumes the touch, so the button never sees the click. The toast shows
        // only on ACTION_UP, so it appears once per tap rather than once per move event.
        if (Config.suTapjack && event.flags and obscured != 0) {
            if (event.action == MotionEvent.ACTION_UP)
                Toast.makeText(v.context, R.string.touch_filtered_warning, Toast.LENGTH_SHORT).show()
            true
        } else false
    }

    private lateinit var policy: SuPolicy
    private lateinit var channel: File
    private var countdown: Job? = null
    /**
     * Set by the first respond call; after that, taps, Back and the end of the countdown are all
     * ignored.
     */
    private var answered = false

    /** The deny button's text, with the seconds left before the prompt denies by itself. */
    class DenyText(private val seconds: Int) : TextHolder() {
        override fun getText(resources: Resources): CharSequence =
            resources.getString(R.string.deny).let { if (seconds > 0) "$it ($seconds)" else it }
    }

    fun load(pm: PackageManager, uid: Int, channel: File) {
        this.channel = channel
        policy = SuPolicy(uid, SuPolicy.INTERACTIVE)
        icon = policy.loadApp(pm)
        title = policy.appName
        packageName = policy.packageName
        // BR._all refreshes every bound property at once, because icon, title and packageName have
        // no notifying setters.
        notifyPropertyChanged(BR._all)
        when (Config.suAutoResponse) {
            Config.SU_AUTO_ALLOW -> return respond(true)
            Config.SU_AUTO_DENY -> return respond(false)
        }
        // The grant button stays disabled for the first second after the prompt appears.
        viewModelScope.launch { delay(1000); grantEnabled = true }
        countdown = viewModelScope.launch {
            // With a timeout of 3 the text reads Deny (3), Deny (2), Deny (1) a second apart, and
            // the prompt denies after 3 seconds. A timeout of 0 or less skips the loop and denies
            // at once.
            for (left in Config.suDefaultTimeout downTo 1) {
                denyText = DenyText(left)
                delay(1000)
            }
            respond(false)
        }
    }

    /** Touching the timeout choice stops the countdown. */
    fun spinnerTouched(): Boolean {
        stopCountdown()
        // Returning false leaves the touch unconsumed, so the spinner still opens its list.
        return false
    }

    private fun stopCountdown() {
        countdown?.cancel()
        denyText = DenyText(0)
    }

    fun denyPressed() = respond(false)

    /**
     * With the biometric setting on, only a successful authentication grants; until then the prompt stays, and
     * the countdown stops, as the user has answered.
     */
    fun grantPressed() = if (Config.suBiometric) {
        stopCountdown()
        AuthenticateEvent { respond(true) }.publish()
    } else respond(true)

    private fun respond(allow: Boolean) {
        if (answered) return
        answered = true
        countdown?.cancel()
        // Read at answer time, so the timeout picked just before pressing is the one that applies.
        val minutes = TIMEOUT_MINUTES[selectedItemPosition]
        policy.policy = if (allow) SuPolicy.ALLOW else SuPolicy.DENY
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                if (minutes >= 0) {
                    // until is in epoch seconds: with the clock at 1000 s, picking 10 minutes
                    // gives 1000 + 600 = 1600. A value of 0 stands for no end.
                    policy.until = if (minutes == 0) 0 else System.currentTimeMillis() / 1000 + minutes * 60
                    SuDatabase.update(policy)
                }
                // A failed write is swallowed, so DoneEvent still follows and the activity still
                // closes.
                runCatching { channel.writeText(if (allow) "allow\n" else "deny\n") }
            }
            DoneEvent(if (allow) R.string.su_allow_toast else R.string.su_deny_toast, policy.appName).publish()
        }
    }

    private class AuthenticateEvent(private val onSuccess: () -> Unit) : ViewEvent(), ActivityExecutor {
        override fun invoke(activity: UIActivity<*>) = activity.authenticate(onSuccess)
    }

    class DoneEvent(private val message: Int, private val appName: String) : ViewEvent(), ActivityExecutor {
        override fun invoke(activity: UIActivity<*>) {
            // The toast shows only when suNotification is 1; the activity finishes either way.
            if (Config.suNotification == 1)
                Toast.makeText(activity, activity.getString(message, appName), Toast.LENGTH_SHORT).show()
            activity.finish()
        }
    }

    companion object {
        /** Minutes for each R.array.allow_timeout entry; -1 is once (not stored), 0 forever. */
        private val TIMEOUT_MINUTES = intArrayOf(-1, 10, 20, 30, 60, 0)
    }
}
