package com.topjohnwu.magisk.core.model

import com.squareup.moshi.JsonClass

/**
 * The daemon's latest release on the update channel: version, version code, download link and
 * release-notes link.
 */
@JsonClass(generateAdapter = true)
public data class MagiskJson(
    val version: String = "",
    val versionCode: Int = -1,
    val link: String = "",
    val note: String = ""
)
