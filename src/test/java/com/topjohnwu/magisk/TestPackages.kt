/*
 * Registers an app with Robolectric's package manager, together with one ActivityInfo per named
 * process, so lookups see its label, uid, system flag and the processes its activities run in.
 */
package com.topjohnwu.magisk

import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Plays the host's package manager: registers installed apps with Robolectric's ShadowPackageManager. */
object TestPackages {

    /** An app with one activity in each of [processes]; [uid] below 10000 is an OS one. */
    fun install(pkg: String, label: String, vararg processes: String, system: Boolean = false, uid: Int = 10100) {
        val app = ApplicationInfo().apply {
            packageName = pkg
            processName = pkg
            nonLocalizedLabel = label
            this.uid = uid
            // system chooses FLAG_SYSTEM; otherwise no flags are set at all.
            flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0
        }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = app
            // Activities are named by index. install("p", "L", "a", "b") makes p.Activity0 in
            // process a and p.Activity1 in process b, and no processes gives an empty array.
            activities = processes.mapIndexed { i, process ->
                ActivityInfo().apply {
                    name = "$pkg.Activity$i"
                    packageName = pkg
                    processName = process
                    applicationInfo = app
                }
            }.toTypedArray()
        })
    }
}
