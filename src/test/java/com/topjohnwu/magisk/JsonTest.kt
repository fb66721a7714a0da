/*
 * Checks how the shared Moshi instance in Net decodes update metadata. An UpdateInfo still parses
 * when its JSON has no stub key, and a ModuleJson decodes fully when all four keys are present.
 * When zipUrl is left out, ModuleJson fails with a JsonDataException that names the key.
 */
package com.topjohnwu.magisk

import com.squareup.moshi.JsonDataException
import com.topjohnwu.magisk.core.Net
import com.topjohnwu.magisk.core.model.ModuleJson
import com.topjohnwu.magisk.core.model.StubJson
import com.topjohnwu.magisk.core.model.UpdateInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonTest {

    @Test
    fun updateInfoTakesDefaultsForMissingKeys() {
        val info = Net.moshi.adapter(UpdateInfo::class.java)
            .fromJson("""{"magisk":{"version":"27.1","versionCode":27100,"link":"a.apk","note":"n.md"}}""")!!
        assertEquals(27100, info.magisk.versionCode)
        assertEquals("a.apk", info.magisk.link)
        // The JSON has no stub key, so the decoded stub must equal a StubJson built with no
        // arguments.
        assertEquals(StubJson(), info.stub)
    }

    @Test
    fun moduleJsonNamesMissingRequiredKey() {
        val adapter = Net.moshi.adapter(ModuleJson::class.java)
        assertEquals(ModuleJson("v2", 2, "z.zip", "c.md"),
            adapter.fromJson("""{"version":"v2","versionCode":2,"zipUrl":"z.zip","changelog":"c.md"}"""))
        val e = runCatching { adapter.fromJson("""{"version":"v2","versionCode":2,"changelog":"c.md"}""") }
            .exceptionOrNull()
        assertTrue(e is JsonDataException && "zipUrl" in e.message!!)
    }
}
