/*
 * Converts StubJson to and from JSON, letting either property be absent so that the data class
 * default fills it. mask0 starts with all bits set, and reading a property clears its bit: bit 0
 * for versionCode, bit 1 for link. When both bits are cleared, both properties were present and
 * the plain constructor runs. Otherwise the Kotlin synthetic defaults constructor is looked up
 * once, cached in constructorRef and called with the mask, so that every set bit takes its
 * default.
 */
package com.topjohnwu.magisk.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ``JsonAdapter`` for [StubJson].
 */
@Suppress("unused")
public class StubJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StubJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("versionCode", "link")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "versionCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "link")

  /**
   * The volatile field makes the cached constructor visible to other threads, and concurrent first
   * calls may each perform the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<StubJson>? = null

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("StubJson").append(')') }

  public override fun fromJson(reader: JsonReader): StubJson {
    // This 0 is only a placeholder: if versionCode is absent, bit 0 stays set and the constructor
    // substitutes -1.
    var versionCode: Int? = 0
    var link: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          versionCode = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("versionCode", "versionCode", reader)
           mask0 = mask0 and (0xfffffffe).toInt()
        }
        1 -> {
          link = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("link", "link", reader)
           mask0 = mask0 and (0xfffffffd).toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, when only "link" is present, -1 and 0xfffffffd gives 0xfffffffd, which fails
    // this test, so the cached-constructor path builds StubJson(-1, link).
    if (mask0 == 0xfffffffc.toInt()) {
      // Loading without ctor cache
      if (link == null) {
        throw NullPointerException("null cannot be cast to non-null type kotlin.String")
      }
      return StubJson(
          versionCode = versionCode as Int,
          link = link
      )
    } else {
      // Loading with ctor cache
      val localConstructor: Constructor<StubJson> = this.constructorRef ?:
          StubJson::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the marker parameter that sets the synthetic constructor apart
      // from the plain one.
      return localConstructor.newInstance(versionCode, link, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: StubJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("versionCode")
    intAdapter.toJson(writer, value_.versionCode)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
