/*
 * Adds nothing to BaseViewModel; it serves as MainActivity's view model.
 */
package com.topjohnwu.magisk.ui

import com.topjohnwu.magisk.arch.BaseViewModel

class MainViewModel : BaseViewModel()
