/*
 * Declares a callback that runs some work against a UIActivity.
 */
package com.topjohnwu.magisk.arch

interface ActivityExecutor {
    operator fun invoke(activity: UIActivity<*>)
}
