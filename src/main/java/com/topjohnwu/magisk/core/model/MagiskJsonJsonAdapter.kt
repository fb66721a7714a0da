/*
 * Reads and writes MagiskJson as a JSON object with the keys version, versionCode, link and note.
 * Each value goes through the String or Int adapter that the Moshi instance supplies. fromJson
 * starts from the data class defaults, copies in each known key as it arrives and skips unknown
 * ones. toJson always writes all four keys in that fixed order.
 */
package com.topjohnwu.magisk.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ``JsonAdapter`` for [MagiskJson].
 */
@Suppress("unused")
public class MagiskJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MagiskJson>() {
  /**
   * selectName returns indexes 0 to 3 in this order, and the when branches rely on it; reordering
   * the names needs the branches reordered too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version", "versionCode", "link",
      "note")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "version")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "versionCode")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("MagiskJson").append(')') }

  public override fun fromJson(reader: JsonReader): MagiskJson {
    // Absent keys keep the defaults of MagiskJson().
    var value = MagiskJson()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a known key throws through Util.unexpectedNull instead of
        // keeping the default; for example, {"version":null} fails.
        0 -> value = value.copy(version = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("version", "version", reader))
        // A repeated key overwrites the earlier value, since each branch copies over the current
        // one.
        1 -> value = value.copy(versionCode = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("versionCode", "versionCode", reader))
        2 -> value = value.copy(link = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("link", "link", reader))
        3 -> value = value.copy(note = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("note", "note", reader))
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return value
  }

  public override fun toJson(writer: JsonWriter, value_: MagiskJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.name("versionCode")
    intAdapter.toJson(writer, value_.versionCode)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.name("note")
    stringAdapter.toJson(writer, value_.note)
    writer.endObject()
  }
}
