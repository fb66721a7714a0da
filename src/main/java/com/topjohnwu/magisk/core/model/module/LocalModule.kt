/*
 * Reads the folder's module.prop once, at construction, and fills the public properties from it,
 * falling back to the folder name for id and to id for name. The enable and remove states are read
 * and written live as flag files, so every access reflects the disk and nothing is cached. fetch
 * parses the update JSON into updateInfo, which outdated then compares with the local versionCode.
 */
package com.topjohnwu.magisk.core.model.module

import com.topjohnwu.magisk.core.Const
import com.topjohnwu.magisk.core.Net
import com.topjohnwu.magisk.core.model.ModuleJson
import com.topjohnwu.magisk.utils.toProps
import java.io.File

/**
 * An installed module: its folder in the device's modules folder, its module.prop and its flag files
 * (`disable`, `remove`, `update`, and `riru/`, `zygisk/`, `zygisk/unloaded` as the daemon leaves them).
 */
class LocalModule(private val path: File) {

    /**
     * This read happens in the constructor, so a folder without a readable module.prop throws
     * here; installed() only constructs folders whose module.prop is a file.
     */
    private val props = File(path, "module.prop").readLines().toProps()

    val id = props["id"] ?: path.name
    val name = props["name"] ?: id
    val version = props["version"].orEmpty()
    /**
     * A missing or non-numeric versionCode becomes -1.
     */
    val versionCode = props["versionCode"]?.toIntOrNull() ?: -1
    val author = props["author"].orEmpty()
    val description = props["description"].orEmpty()
    private val updateJson = props["updateJson"]

    /** The module's online copy, once its update JSON has been fetched and read. */
    var updateInfo: OnlineModule? = null
        private set

    /**
     * Enabling deletes the `disable` file and disabling creates it; `remove` works the other way
     * round.
     */
    private fun flag(name: String) = File(path, name)

    /** Enabled for the next boot: no `disable` flag. */
    var enable: Boolean
        get() = !flag("disable").exists()
        set(value) { if (value) flag("disable").delete() else flag("disable").createNewFile() }

    /** Marked for removal at the next boot: a `remove` flag. */
    var remove: Boolean
        get() = flag("remove").exists()
        set(value) { if (value) flag("remove").createNewFile() else flag("remove").delete() }

    /** Installed anew while this copy runs; the new files wait in modules_update. */
    val updated get() = flag("update").exists()
    val isRiru get() = flag("riru").exists()
    val isZygisk get() = flag("zygisk").exists()
    val zygiskUnloaded get() = flag("zygisk/unloaded").exists()

    /** The online copy is newer than this one. */
    val outdated get() = (updateInfo?.versionCode ?: -1) > versionCode

    /** Fetches the update JSON named in module.prop (blocking); a bad or unreachable one leaves no update. */
    fun fetch(): Boolean {
        // A missing or empty updateJson returns false and leaves updateInfo untouched.
        val url = updateJson?.takeIf { it.isNotEmpty() } ?: return false
        // Any failure, network or parse, and a null parse result all end as null, which replaces
        // any earlier updateInfo.
        updateInfo = runCatching { Net.moshi.adapter(ModuleJson::class.java).fromJson(Net.getString(url)) }
            .getOrNull()?.let { OnlineModule(this, it) }
        return updateInfo != null
    }

    /**
     * installed() gives an empty list when the modules folder is absent or unreadable, since
     * listFiles() then returns null; the sort ignores case.
     */
    companion object {
        /** The modules in the device's modules folder, by name. */
        fun installed(): List<LocalModule> = File(Const.MODULE_PATH).listFiles().orEmpty()
            .filter { File(it, "module.prop").isFile }.map(::LocalModule).sortedBy { it.name.lowercase() }
    }
}
