/*
 * Hosts the install screen and owns the file picker: a PickFileEvent from the view model opens it,
 * a picked Uri is written to viewModel.data, and a cancelled pick changes nothing.
 */
package com.topjohnwu.magisk.ui.install

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.arch.BaseFragment
import com.topjohnwu.magisk.databinding.FragmentInstallMd2Binding

class InstallFragment : BaseFragment<FragmentInstallMd2Binding>() {
    override val layoutRes = R.layout.fragment_install_md2
    override val viewModel by viewModels<InstallViewModel>()

    private val picker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) viewModel.data = uri
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewEvents.observe(viewLifecycleOwner) {
            // The handled flag makes each event open the picker only once, even if it is delivered
            // again.
            if (it is InstallViewModel.PickFileEvent && !it.handled) {
                it.handled = true
                picker.launch("*/*")
            }
        }
    }
}
