package com.topjohnwu.magisk

import com.topjohnwu.magisk.core.Const
import com.topjohnwu.magisk.core.Info
import java.io.File

/** Lays out the stand-in device's state folder (stubs/README.md) for a test, then reloads Info. */
object TestDevice {
    val root = File(Const.ROOT)
    val stub = File(root, "stub")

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
    }
}
