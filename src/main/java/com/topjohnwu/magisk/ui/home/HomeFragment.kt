package com.topjohnwu.magisk.ui.home

import androidx.fragment.app.viewModels
import com.topjohnwu.magisk.R
import com.topjohnwu.magisk.arch.BaseFragment
import com.topjohnwu.magisk.databinding.FragmentHomeMd2Binding

class HomeFragment : BaseFragment<FragmentHomeMd2Binding>() {
    override val layoutRes = R.layout.fragment_home_md2
    override val viewModel by viewModels<HomeViewModel>()
}
