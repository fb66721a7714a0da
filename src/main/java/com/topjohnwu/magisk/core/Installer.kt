package com.topjohnwu.magisk.core

import android.content.Context
import android.net.Uri
import com.topjohnwu.magisk.BuildConfig
import java.io.File
import java.io.IOException
import java.util.zip.ZipFile

/**
 * The jobs of the flash screen, run on the device through the root shell. Each step and every line the device
 * prints go to [console]; each job answers whether it succeeded.
 */
class Installer(private val context: Context, private val console: (String) -> Unit) {

    private val work = File(context.cacheDir, "flash")

    private fun sh(vararg cmd: String) = Shell.cmd(*cmd, onLine = console).isSuccess

    /** The install options, as the daemon's tool reads them from its environment. */
    private val options
        get() = "KEEPVERITY=${Config.keepVerity} KEEPFORCEENCRYPT=${Config.keepEnc} " +
            "PATCHVBMETAFLAG=${Config.patchVbmeta} RECOVERYMODE=${Config.recovery}"

    private fun copyToWork(uri: Uri, name: String): File? {
        work.deleteRecursively()
        work.mkdirs()
        val file = File(work, name)
        return try {
            context.contentResolver.openInputStream(uri)!!.use { i -> file.outputStream().use { i.copyTo(it) } }
            file
        } catch (e: Exception) {
            console("! Cannot read $uri: ${e.message}")
            null
        }
    }

    /** Patches the picked image with the device's tools and writes the result into the download folder. */
    fun patch(uri: Uri): Boolean {
        console("- Copying image to cache")
        val input = copyToWork(uri, "stock.img") ?: return false
        val output = File(work, "patched.img")
        console("- Patching image")
        if (!sh("$options ${Const.DAEMON} --patch '${input.path}' '${output.path}'") || !output.isFile) return false
        val suffix = (1..5).map { ('a'..'z').random() }.joinToString("")
        val dest = File(Config.downloadDir, "cygisk_patched-${BuildConfig.VERSION_CODE}_$suffix.img")
        try {
            output.copyTo(dest)
        } catch (e: IOException) {
            console("! ${e.message}")
            return false
        }
        console("- Output file is written to")
        console("  ${dest.path}")
        return true
    }

    /** Installs to the boot partition of the current slot, or of the inactive one. */
    fun install(inactiveSlot: Boolean) =
        sh("$options ${Const.DAEMON} --install" + if (inactiveSlot) " --slot" else "")

    fun uninstall() = sh("${Const.DAEMON} --uninstall")

    /** Runs a zip's installer script with sh, as the root shell would: `update-binary API OUTFD ZIPFILE`. */
    fun flashZip(uri: Uri): Boolean {
        console("- Copying zip to cache")
        val zip = copyToWork(uri, "install.zip") ?: return false
        val script = File(work, "update-binary")
        try {
            ZipFile(zip).use { z ->
                val entry = z.getEntry("META-INF/com/google/android/update-binary")
                    ?: throw IOException("not an installer zip: no META-INF/com/google/android/update-binary")
                z.getInputStream(entry).use { i -> script.outputStream().use { i.copyTo(it) } }
            }
        } catch (e: IOException) {
            console("! ${e.message}")
            return false
        }
        return sh("cd '${work.path}' && OUTFD=1 ZIPFILE='${zip.path}' sh '${script.path}' 3 1 '${zip.path}'")
    }
}
