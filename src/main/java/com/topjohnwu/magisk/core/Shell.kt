/*
 * Starts `su` as a child process, writes each command and then `exit` to its standard input, and
 * reads the merged output until the stream closes. It returns those lines with the exit code.
 * isRoot runs `true` this way once and caches the answer.
 */
package com.topjohnwu.magisk.core

import java.io.IOException

/** The root shell: `su` from PATH, fed the commands on its standard input. */
object Shell {

    class Result(val out: List<String>, val code: Int) {
        val isSuccess get() = code == 0
    }

    /** Runs [commands] in one root shell; each output line (stderr too) goes to [onLine] as it comes. */
    fun cmd(vararg commands: String, onLine: ((String) -> Unit)? = null): Result {
        val process = try {
            ProcessBuilder("su").redirectErrorStream(true).start()
        } catch (e: IOException) {
            // A `su` that cannot even be started gives code -1, with the error message as the only
            // output line.
            return Result(listOf(e.message ?: "su"), -1)
        }
        // A shell that exits at once (root refused) closes its input: its exit code tells, not the broken pipe.
        try {
            process.outputStream.bufferedWriter().use { w ->
                commands.forEach { w.write(it); w.newLine() }
                w.write("exit"); w.newLine()
            }
        } catch (e: IOException) {
        }
        val out = ArrayList<String>()
        process.inputStream.bufferedReader().forEachLine { out.add(it); onLine?.invoke(it) }
        // Output is read to its end before waitFor, so a shell with much output cannot stall on a
        // full pipe while it is awaited.
        return Result(out, process.waitFor())
    }

    /** The root shell answered: su exists here and runs commands. */
    val isRoot: Boolean by lazy { cmd("true").isSuccess }
}
