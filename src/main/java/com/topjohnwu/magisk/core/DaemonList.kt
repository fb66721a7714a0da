package com.topjohnwu.magisk.core

/**
 * A list of app processes that the root daemon keeps: the deny list (processes it keeps root away from) or
 * the hide list. Read and changed through the daemon's tool: `cygisk --denylist ls`, `add PKG PROC`,
 * `rm PKG [PROC]` (`--hidelist` alike); `ls` answers one `PKG|PROC` a line.
 */
class DaemonList private constructor(private val option: String) {

    /** The listed processes by package, or null when the daemon did not answer. */
    fun ls(): Map<String, Set<String>>? {
        val result = Shell.cmd("${Const.DAEMON} $option ls")
        if (!result.isSuccess) return null
        return result.out.mapNotNull { it.split('|', limit = 2).takeIf { p -> p.size == 2 } }
            .groupBy({ it[0] }, { it[1] }).mapValues { it.value.toSet() }
    }

    fun add(pkg: String, processes: List<String>) =
        Shell.cmd(processes.joinToString(" && ") { "${Const.DAEMON} $option add ${quote(pkg)} ${quote(it)}" }).isSuccess

    /** Takes [process] off the list, or all of the package's processes when it is null. */
    fun rm(pkg: String, process: String? = null) =
        Shell.cmd("${Const.DAEMON} $option rm ${quote(pkg)}" + (process?.let { " " + quote(it) } ?: "")).isSuccess

    /** Whether the daemon enforces the list (`status` answers 0). */
    fun isEnforced() = Shell.cmd("${Const.DAEMON} $option status").isSuccess

    fun enforce(on: Boolean) = Shell.cmd("${Const.DAEMON} $option ${if (on) "enable" else "disable"}").isSuccess

    companion object {
        val DENY = DaemonList("--denylist")
        val HIDE = DaemonList("--hidelist")

        private fun quote(s: String) = "'" + s.replace("'", "'\\''") + "'"
    }
}
