/*
 * Holds the on-screen state of one app's superuser policy and turns each tap into a call on
 * SuperuserViewModel, which updates the SuPolicy and writes it. The enabled, notify and log states
 * start from the policy's fields, and each setter notifies data binding so the card redraws. Cards
 * count as the same item when their uid matches, so the diffing list keeps a card across reloads.
 */
package com.topjohnwu.magisk.ui.superuser

import android.graphics.drawable.Drawable
import com.topjohnwu.magisk.BR
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.core.model.su.SuPolicy
import com.topjohnwu.magisk.databinding.DiffRvItem

/** A card of the superuser list: one app's policy, its switch, and the buttons it opens to. */
class PolicyRvItem(
    private val viewModel: SuperuserViewModel,
    val item: SuPolicy,
    val icon: Drawable,
) : DiffRvItem<PolicyRvItem>() {

    override val layoutRes = R.layout.item_policy_md2

    var isEnabled = item.policy == SuPolicy.ALLOW
        set(value) {
            // Setting the value the card already has returns early, so it neither writes to the
            // database nor shows a message.
            if (field == value) return
            field = value
            notifyPropertyChanged(BR.enabled)
            viewModel.togglePolicy(this, value)
        }

    var isExpanded = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.expanded)
        }

    var shouldNotify = item.notification
        private set(value) {
            field = value
            notifyPropertyChanged(BR.shouldNotify)
        }

    var shouldLog = item.logging
        private set(value) {
            field = value
            notifyPropertyChanged(BR.shouldLog)
        }

    fun toggleExpand() {
        // Only opens or closes the card; nothing is written.
        isExpanded = !isExpanded
    }

    fun toggleNotify() {
        // Flipped before the call because the view model reads shouldNotify, and in toggleLog
        // shouldLog, to update the policy and choose the message.
        shouldNotify = !shouldNotify
        viewModel.toggleNotify(this)
    }

    fun toggleLog() {
        shouldLog = !shouldLog
        viewModel.toggleLog(this)
    }

    fun revoke() = viewModel.revokePressed(this)

    override fun itemSameAs(other: PolicyRvItem) = item.uid == other.item.uid
}
