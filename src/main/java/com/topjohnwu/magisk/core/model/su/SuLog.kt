package com.topjohnwu.magisk.core.model.su

/** A row of the daemon's access log: who asked for root, as whom, with what command, and the answer. */
class SuLog(
    val fromUid: Int,
    val packageName: String,
    val appName: String,
    val fromPid: Int,
    val toUid: Int,
    val action: Boolean,
    /** Milliseconds since the epoch. */
    val time: Long,
    val command: String,
)
