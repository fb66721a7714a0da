package com.topjohnwu.magisk.core

/** What the app asks the root daemon's tool to do on the device, through the root shell. */
object Daemon {

    /** Puts back the stock boot images that the install saved; false when no backup exists. */
    fun restoreImages(): Boolean = Shell.cmd("${Const.DAEMON} --restore-images").isSuccess

    /** Reboots the device; [mode] is "" (normal), userspace, recovery, bootloader, download or edl. */
    fun reboot(mode: String = ""): Boolean = Shell.cmd("${Const.DAEMON} --reboot $mode".trimEnd()).isSuccess

    /** Adds the systemless hosts module: a copy of the hosts file that apps can change without touching /system. */
    fun addHostsModule(): Boolean {
        val dir = "${Const.MODULE_PATH}/hosts"
        return Shell.cmd(
            "mkdir -p '$dir/system/etc'",
            "cp -f '${Const.ROOT}/system/etc/hosts' '$dir/system/etc/hosts' 2>/dev/null || echo '127.0.0.1 localhost' > '$dir/system/etc/hosts'",
            "printf 'id=hosts\\nname=Systemless Hosts\\nversion=1.0\\nversionCode=1\\nauthor=Cygisk\\ndescription=Systemless hosts file\\n' > '$dir/module.prop'",
            "touch '$dir/update'"
        ).isSuccess
    }
}
