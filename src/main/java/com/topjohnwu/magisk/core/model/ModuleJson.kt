package com.topjohnwu.magisk.core.model

import com.squareup.moshi.JsonClass

/**
 * A module's update document, named by the updateJson line of its module.prop.
 */
@JsonClass(generateAdapter = true)
public data class ModuleJson(
    val version: String,
    val versionCode: Int,
    val zipUrl: String,
    val changelog: String
)
