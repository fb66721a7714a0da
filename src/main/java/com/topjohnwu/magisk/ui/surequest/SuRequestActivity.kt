/*
 * Starts the root prompt from the daemon's intent. It checks the uid and the channel path, sends
 * Back to the view model's deny, and passes both values to SuRequestViewModel.load on first
 * creation only.
 */
package com.topjohnwu.magisk.ui.surequest

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.arch.UIActivity
import com.topjohnwu.magisk.databinding.ActivityRequestBinding
import java.io.File

/**
 * The root request prompt. The daemon starts it with the requesting app's uid ([EXTRA_UID]) and the path of
 * the channel it waits on for the answer ([EXTRA_FIFO]).
 */
class SuRequestActivity : UIActivity<ActivityRequestBinding>() {

    override val layoutRes = R.layout.activity_request
    override val viewModel by viewModels<SuRequestViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFinishOnTouchOutside(false)
        val uid = intent.getIntExtra(EXTRA_UID, -1)
        val fifo = intent.getStringExtra(EXTRA_FIFO)
        // A negative uid or a missing channel path closes the prompt at once, before any callback
        // is added or anything is loaded.
        if (uid < 0 || fifo == null) return finish()
        // Back answers as Deny: the daemon waits on the channel until the prompt answers.
        onBackPressedDispatcher.addCallback(this) { viewModel.denyPressed() }
        // After a rotation the view model survives with its loaded state, so load is not called
        // again.
        if (savedInstanceState == null) viewModel.load(packageManager, uid, File(fifo))
    }

    companion object {
        const val EXTRA_UID = "uid"
        const val EXTRA_FIFO = "fifo"
    }
}
