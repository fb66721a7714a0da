package com.topjohnwu.magisk.core

import com.topjohnwu.magisk.core.model.UpdateInfo
import com.topjohnwu.magisk.utils.toProps
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** What the device and its root daemon are, read from the device when the app starts. */
object Info {

    class Env(val versionString: String = "", val versionCode: Int = -1) {
        val isActive get() = versionCode > 0
    }

    @JvmStatic
    var env: Env? = null
        private set
    @JvmField var isRooted = false
    @JvmField var ramdisk = false
    @JvmField var isSAR = false
    @JvmField var isAB = false
    @JvmField var isZygiskEnabled = false
    @JvmField var vbmeta = false
    private var crypto = false

    /** The update channel's latest releases; the defaults (version code -1) until a fetch succeeds. */
    var remote = UpdateInfo()
        private set

    @JvmStatic
    fun isFDE() = crypto

    /** Asks the daemon's tool for its version and the device's facts (one `key=value` a line). */
    fun load() {
        isRooted = Shell.isRoot
        val map = Shell.cmd(
            "echo version=$(${Const.DAEMON} -v)", "echo versionCode=$(${Const.DAEMON} -V)", "${Const.DAEMON} --device"
        ).out.toProps()
        val code = map["versionCode"]?.toIntOrNull() ?: -1
        env = if (code > 0) Env(map["version"].orEmpty(), code) else Env()
        ramdisk = map["ramdisk"] == "true"
        isSAR = map["sar"] == "true"
        isAB = map["ab"] == "true"
        isZygiskEnabled = map["zygisk"] == "true"
        vbmeta = map["vbmeta"] == "true"
        crypto = map["fde"] == "true"
    }

    /** Fetches the update channel's document into [remote]; throws what [Net.fetchUpdate] throws. */
    suspend fun fetchUpdate(): UpdateInfo = withContext(Dispatchers.IO) {
        remote = UpdateInfo()
        Net.fetchUpdate().also { remote = it }
    }
}
