package com.topjohnwu.magisk.core

/** What the app asks the root daemon's tool to do on the device, through the root shell. */
object Daemon {

    /** Puts back the stock boot images that the install saved; false when no backup exists. */
    fun restoreImages(): Boolean = Shell.cmd("${Const.DAEMON} --restore-images").isSuccess

    /** Reboots the device; [mode] is "" (normal), userspace, recovery, bootloader, download or edl. */
    fun reboot(mode: String = ""): Boolean = Shell.cmd("${Const.DAEMON} --reboot $mode".trimEnd()).isSuccess
}
