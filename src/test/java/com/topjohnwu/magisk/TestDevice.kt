/*
 * Prepares the folder under Const.ROOT that the app reads as device state, registers apps with the
 * package manager, and runs SQL on the su database, for use by every test class. reset wipes and
 * rewrites the folder and then reloads Info. It must therefore run before an activity starts if
 * that activity is to see the new values.
 */
package com.topjohnwu.magisk

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.sqlite.SQLiteDatabase
import androidx.core.content.FileProvider
import com.topjohnwu.magisk.core.Const
import com.topjohnwu.magisk.core.Info
import com.topjohnwu.magisk.core.SuDatabase
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Lays out the stand-in device's state folder (stubs/README.md) for a test, then reloads Info. */
object TestDevice {
    val root = File(Const.ROOT)
    val stub = File(root, "stub")

    /**
     * A null version leaves both version files unwritten, which HomeTest expects to show as "N/A".
     * props is written with a trailing newline so its last line is complete.
     */
    fun reset(version: String? = "27.0", code: Int = 27000, props: String = "ramdisk=true\nsar=true\nab=true\nzygisk=false\nfde=false") {
        root.deleteRecursively()
        stub.mkdirs()
        File(Const.MODULE_PATH).mkdirs()
        File(Const.DAEMON_LOG).parentFile!!.mkdirs()
        if (version != null) {
            File(stub, "version").writeText("$version\n")
            File(stub, "version_code").writeText("$code\n")
        }
        File(stub, "device.prop").writeText(props + "\n")
        Info.load()
        // FileProvider keeps the roots it first read for good, but each test has folders of its own
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** The phone has this app installed (the package manager is the host's). */
    fun installApp(uid: Int, pkg: String, label: String) {
        // nonLocalizedLabel is what the package manager returns as the label, so lists show
        // "Terminal" rather than the package name.
        val info = ApplicationInfo().also { it.packageName = pkg; it.uid = uid; it.nonLocalizedLabel = label }
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().also { it.packageName = pkg; it.applicationInfo = info })
    }

    /** Runs one statement on the daemon's database, as the daemon would (its tables made by the app's class). */
    fun sql(statement: String, vararg args: Any?) {
        // The result is discarded: the call is made only so the tables exist. It has to come
        // first, because OPEN_READWRITE without the create flag fails on a missing database file.
        SuDatabase.policies()
        SQLiteDatabase.openDatabase(Const.DATABASE, null, SQLiteDatabase.OPEN_READWRITE).use { it.execSQL(statement, args) }
    }
}
