/*
 * Reads and writes a JSON object with four required properties into and from ModuleJson, rejecting
 * both a missing property and an explicit null. The options table fixes each name's index, and
 * fromJson's when branches use those same indices, so the two must stay in the same order. Values
 * are parsed into nullable locals while scanning, and only after endObject is each one checked for
 * presence and passed to the constructor.
 */
package com.topjohnwu.magisk.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ``JsonAdapter`` for [ModuleJson].
 */
@Suppress("unused")
public class ModuleJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ModuleJson>() {
  /**
   * The order here sets the index selectName returns: version is 0, versionCode 1, zipUrl 2 and
   * changelog 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version", "versionCode",
      "zipUrl", "changelog")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "version")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "versionCode")

  /**
   * The capacity of 32 is the exact length of "GeneratedJsonAdapter(ModuleJson)": 21 + 10 + 1
   * characters.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ModuleJson").append(')') }

  public override fun fromJson(reader: JsonReader): ModuleJson {
    var version: String? = null
    var versionCode: Int? = null
    var zipUrl: String? = null
    var changelog: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and a JSON null here throws at once,
        // separately from the missing-property error raised after the loop.
        0 -> version = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("version", "version", reader)
        1 -> versionCode = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("versionCode", "versionCode", reader)
        2 -> zipUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("zipUrl", "zipUrl", reader)
        3 -> changelog = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("changelog", "changelog", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any property never seen throws missingProperty, so a document lacking only zipUrl still
    // fails even if the other three values are valid.
    return ModuleJson(
        version = version ?: throw Util.missingProperty("version", "version", reader),
        versionCode = versionCode ?: throw Util.missingProperty("versionCode", "versionCode",
            reader),
        zipUrl = zipUrl ?: throw Util.missingProperty("zipUrl", "zipUrl", reader),
        changelog = changelog ?: throw Util.missingProperty("changelog", "changelog", reader)
    )
  }

  /**
   * Only non-null values are accepted, and the four names are always written in the same fixed
   * order.
   */
  public override fun toJson(writer: JsonWriter, value_: ModuleJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.name("versionCode")
    intAdapter.toJson(writer, value_.versionCode)
    writer.name("zipUrl")
    stringAdapter.toJson(writer, value_.zipUrl)
    writer.name("changelog")
    stringAdapter.toJson(writer, value_.changelog)
    writer.endObject()
  }
}
