package com.topjohnwu.magisk.core.model

import com.squareup.moshi.JsonClass

/**
 * Update info json model with Magisk and stub entries.
 */
@JsonClass(generateAdapter = true)
public data class UpdateInfo(
    val magisk: MagiskJson = MagiskJson(),
    val stub: StubJson = StubJson()
)
