/*
 * Converts UpdateInfo to and from JSON by handing the "magisk" and "stub" objects to adapters
 * fetched from Moshi when this adapter is built, so nested parsing follows whatever adapters Moshi
 * supplies for those types. Either key may be missing, in which case its default object is used,
 * but an explicit null throws. The same bit-mask scheme as in StubJson's adapter chooses between
 * the direct constructor and the cached synthetic defaults constructor.
 */
package com.topjohnwu.magisk.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ``JsonAdapter`` for [UpdateInfo].
 */
@Suppress("unused")
public class UpdateInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateInfo>() {
  /**
   * Indices 0 and 1 must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("magisk", "stub")

  private val magiskJsonAdapter: JsonAdapter<MagiskJson> = moshi.adapter<MagiskJson>(
      MagiskJson::class.java, emptySet(), "magisk")

  private val stubJsonAdapter: JsonAdapter<StubJson> = moshi.adapter<StubJson>(StubJson::class.java,
      emptySet(), "stub")

  @Volatile
  private var constructorRef: Constructor<UpdateInfo>? = null

  /**
   * The capacity of 32 is the length of "GeneratedJsonAdapter(UpdateInfo)".
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("UpdateInfo").append(')') }

  public override fun fromJson(reader: JsonReader): UpdateInfo {
    var magisk: MagiskJson? = null
    var stub: StubJson? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          magisk = magiskJsonAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("magisk", "magisk", reader)
           // Clearing bit 0 marks magisk as supplied, so the default MagiskJson() is not used.
           mask0 = mask0 and (0xfffffffe).toInt()
        }
        1 -> {
          stub = stubJsonAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("stub", "stub", reader)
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
    // When both keys are seen, the mask is 0xfffffffc; an empty object {} leaves it at -1, so both
    // MagiskJson() and StubJson() defaults are built through the synthetic constructor.
    if (mask0 == 0xfffffffc.toInt()) {
      // Loading without ctor cache
      if (magisk == null) {
        throw NullPointerException("null cannot be cast to non-null type com.topjohnwu.magisk.core.model.MagiskJson")
      }
      if (stub == null) {
        throw NullPointerException("null cannot be cast to non-null type com.topjohnwu.magisk.core.model.StubJson")
      }
      return UpdateInfo(
          magisk = magisk,
          stub = stub
      )
    } else {
      // Loading with ctor cache
      val localConstructor: Constructor<UpdateInfo> = this.constructorRef ?:
          UpdateInfo::class.java.getDeclaredConstructor(MagiskJson::class.java, StubJson::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // The arguments follow the synthetic signature: the two fields, then the mask, then a null
      // marker, and reflection wraps any exception thrown by the constructor in
      // InvocationTargetException.
      return localConstructor.newInstance(magisk, stub, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("magisk")
    magiskJsonAdapter.toJson(writer, value_.magisk)
    writer.name("stub")
    stubJsonAdapter.toJson(writer, value_.stub)
    writer.endObject()
  }
}
