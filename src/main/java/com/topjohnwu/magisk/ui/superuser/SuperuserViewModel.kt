/*
 * Loads the apps that have superuser policies into a diffing list sorted by app name, and keeps
 * loading, loaded and loadFailed in step for the layout. Cards call back through togglePolicy,
 * toggleNotify, toggleLog and revokePressed. Each change is applied to the card's SuPolicy,
 * written on the IO dispatcher one change at a time, and followed by a snackbar. Revoking goes
 * through a confirmation dialog published as an event, and only after confirmation is the policy
 * deleted and its card removed.
 */
package com.topjohnwu.magisk.ui.superuser

import android.content.pm.PackageManager
import androidx.lifecycle.viewModelScope
import com.topjohnwu.magisk.BR
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.arch.ActivityExecutor
import com.topjohnwu.magisk.arch.BaseViewModel
import com.topjohnwu.magisk.arch.SnackbarEvent
import com.topjohnwu.magisk.arch.UIActivity
import com.topjohnwu.magisk.arch.ViewEvent
import com.topjohnwu.magisk.core.Config
import com.topjohnwu.magisk.core.SuDatabase
import com.topjohnwu.magisk.core.model.su.SuPolicy
import com.topjohnwu.magisk.core.model.su.loadApp
import com.topjohnwu.magisk.databinding.DiffObservableList
import com.topjohnwu.magisk.databinding.DiffRvItem
import com.topjohnwu.magisk.databinding.itemBindingOf
import com.topjohnwu.magisk.utils.asText
import com.topjohnwu.magisk.view.MagiskDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList

/** The apps that have root policies, read from and written to the daemon's database. */
class SuperuserViewModel : BaseViewModel() {

    private val policies = DiffObservableList<PolicyRvItem>()
    /**
     * The adapter shows this merged list, which holds the policies list.
     */
    val items = MergeObservableList<DiffRvItem<*>>().insertList(policies)
    val adapter = BindingRecyclerViewAdapter<DiffRvItem<*>>()
    val itemBinding = itemBindingOf<DiffRvItem<*>>(this)

    var loading = true
        private set(value) { field = value; notifyPropertyChanged(BR.loading) }
    var loaded = false
        private set(value) { field = value; notifyPropertyChanged(BR.loaded) }
    /** The list could not be read or has nothing: the layout's one message, superuser_policy_none. */
    var loadFailed = false
        private set(value) { field = value; notifyPropertyChanged(BR.loadFailed) }

    fun refresh(pm: PackageManager) {
        loading = true
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO) {
                // A failure while reading policies or loading app info gives null rather than an
                // exception. Sorting uses the lowercase name so letter case does not split the
                // order.
                runCatching {
                    SuDatabase.policies().map { PolicyRvItem(this@SuperuserViewModel, it, it.loadApp(pm)) }
                        .sortedBy { it.item.appName.lowercase() }
                }.getOrNull()
            }
            policies.update(list.orEmpty())
            // A failed read leaves loaded false and sets loadFailed true, an empty read sets both
            // true, and only a non-empty read leaves loadFailed false.
            loadFailed = list.isNullOrEmpty()
            loaded = list != null
            loading = false
        }
    }

    /** Writes one change after another, so the messages come in the order of the taps. */
    private val writes = Mutex()

    private fun write(item: PolicyRvItem, message: Int) = viewModelScope.launch {
        // The lock covers both the write and its message, so a second tap waits until the first
        // change is written and announced.
        writes.withLock {
            withContext(Dispatchers.IO) { SuDatabase.update(item.item) }
            SnackbarEvent(message.asText(item.item.appName)).publish()
        }
    }

    fun togglePolicy(item: PolicyRvItem, enable: Boolean) {
        // Changes the policy in memory first; the write then sends the whole SuPolicy.
        item.item.policy = if (enable) SuPolicy.ALLOW else SuPolicy.DENY
        write(item, if (enable) R.string.su_snack_grant else R.string.su_snack_deny)
    }

    fun toggleNotify(item: PolicyRvItem) {
        item.item.notification = item.shouldNotify
        write(item, if (item.shouldNotify) R.string.su_snack_notif_on else R.string.su_snack_notif_off)
    }

    fun toggleLog(item: PolicyRvItem) {
        item.item.logging = item.shouldLog
        write(item, if (item.shouldLog) R.string.su_snack_log_on else R.string.su_snack_log_off)
    }

    /**
     * Nothing is deleted here. deletePolicy runs only from the dialog's confirm, and goes through
     * activity.authenticate when suBiometric is on.
     */
    fun revokePressed(item: PolicyRvItem) = RevokeEvent(item.item.appName) { deletePolicy(item) }.publish()

    private fun deletePolicy(item: PolicyRvItem) = viewModelScope.launch {
        withContext(Dispatchers.IO) { SuDatabase.delete(item.item.uid) }
        // The card is removed only after the database delete returns. Removing the last card sets
        // loadFailed, which brings back the no-policy message.
        policies.update(policies - item)
        loadFailed = policies.isEmpty()
    }

    /** Asks before revoking; with the biometric setting on, the system's biometric prompt confirms too. */
    class RevokeEvent(private val appName: String, private val onConfirm: () -> Unit) : ViewEvent(), ActivityExecutor {
        override fun invoke(activity: UIActivity<*>) {
            MagiskDialog(activity).apply {
                setTitle(R.string.su_revoke_title)
                setMessage(R.string.su_revoke_msg, appName)
                setConfirm { if (Config.suBiometric) activity.authenticate(onConfirm) else onConfirm() }
            }.show()
        }
    }
}
