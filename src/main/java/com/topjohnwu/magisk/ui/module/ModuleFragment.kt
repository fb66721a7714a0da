/*
 * Hosts the modules list and the zip picker: a PickZipEvent opens the picker for application/zip,
 * and a picked Uri goes to installZip, which opens the flash screen.
 */
package com.topjohnwu.magisk.ui.module

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.arch.BaseFragment
import com.topjohnwu.magisk.databinding.FragmentModuleMd2Binding

class ModuleFragment : BaseFragment<FragmentModuleMd2Binding>() {
    override val layoutRes = R.layout.fragment_module_md2
    override val viewModel by viewModels<ModuleViewModel>()

    /**
     * A cancelled pick returns null and is ignored.
     */
    private val picker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) viewModel.installZip(uri)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewEvents.observe(viewLifecycleOwner) {
            // handled makes each event open the picker only once.
            if (it is ModuleViewModel.PickZipEvent && !it.handled) {
                it.handled = true
                picker.launch("application/zip")
            }
        }
        // Also on coming back from flash, so a module just installed shows as updated.
        viewModel.refresh()
    }
}
