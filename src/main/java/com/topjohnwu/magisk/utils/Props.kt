package com.topjohnwu.magisk.utils

/** `key=value` lines (a module.prop, the daemon's answers) as a map; lines without `=` are skipped. */
fun List<String>.toProps(): Map<String, String> =
    mapNotNull { it.split('=', limit = 2).takeIf { p -> p.size == 2 } }.associate { it[0].trim() to it[1].trim() }
