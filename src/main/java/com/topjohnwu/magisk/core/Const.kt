package com.topjohnwu.magisk.core

/**
 * The device's paths, in one place. On a phone they start at "/"; the system property device.root
 * moves them under another folder (the stand-in device of stubs/ under Robolectric).
 */
object Const {
    val ROOT: String = System.getProperty("device.root")?.trimEnd('/') ?: ""
    val DAEMON_DIR = "$ROOT/data/adb"
    val MODULE_PATH = "$DAEMON_DIR/modules"
    val DATABASE = "$DAEMON_DIR/cygisk.db"
    val DAEMON_LOG = "$ROOT/cache/cygisk.log"
    const val DAEMON = "cygisk"

    /** The update channels' documents (Config.updateChannel); a custom channel gives its own address. */
    object Url {
        const val STABLE_URL = "https://cygisk.example/channel/stable.json"
        const val BETA_URL = "https://cygisk.example/channel/beta.json"
    }

    /** The actions that the flash screen takes as its "action" argument. */
    object Value {
        const val FLASH_ZIP = "flash"
        const val PATCH_FILE = "patch"
        const val FLASH_MAGISK = "magisk"
        const val FLASH_INACTIVE_SLOT = "slot"
        const val UNINSTALL = "uninstall"
    }
}
