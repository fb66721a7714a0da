/*
 * Holds one row as stored, policy being INTERACTIVE, DENY or ALLOW; packageName and appName stay
 * empty until loadApp runs.
 */
package com.topjohnwu.magisk.core.model.su

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

/** A row of the daemon's policies table: what the app of [uid] gets when it asks for root. */
class SuPolicy(
    val uid: Int,
    var policy: Int,
    var until: Long = 0,
    var logging: Boolean = true,
    var notification: Boolean = true,
) {
    /** Filled from the package manager. */
    var packageName = ""
    var appName = ""

    companion object {
        const val INTERACTIVE = 0
        const val DENY = 1
        const val ALLOW = 2
    }
}

/** Fills in the app's package and name from the package manager and gives its icon. */
fun SuPolicy.loadApp(pm: PackageManager): Drawable {
    // When several packages share the uid, the first is used. With none, or with unloadable info,
    // the uid string stands in for the package, the package for the name and the default activity
    // icon for the icon.
    val pkg = pm.getPackagesForUid(uid)?.firstOrNull()
    val info = pkg?.let { runCatching { pm.getApplicationInfo(it, 0) }.getOrNull() }
    packageName = pkg ?: uid.toString()
    appName = info?.loadLabel(pm)?.toString() ?: packageName
    return info?.loadIcon(pm) ?: pm.defaultActivityIcon
}
