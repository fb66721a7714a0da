package com.topjohnwu.magisk.core

import com.squareup.moshi.Moshi

/** The app's network side: one Moshi, which finds the generated adapters of core.model. */
object Net {
    val moshi: Moshi = Moshi.Builder().build()
}
