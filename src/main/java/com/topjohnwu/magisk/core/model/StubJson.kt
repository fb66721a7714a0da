/*
 * A Parcelable model of a version code and a link, whose defaults of -1 and an empty string apply
 * when JSON omits them.
 */
package com.topjohnwu.magisk.core.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Stub version code and link.
 */
@JsonClass(generateAdapter = true)
public data class StubJson(
    val versionCode: Int = -1,
    val link: String = "",
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The field order here must match the reads in createFromParcel: the int first, then the
     * string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(versionCode)
        dest.writeString(link)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<StubJson> = object : Parcelable.Creator<StubJson> {
            // If the parcel holds a null string, the !! assertion throws.
            public override fun createFromParcel(source: Parcel): StubJson? =
                StubJson(source.readInt(), source.readString()!!)

            public override fun newArray(size: Int): Array<StubJson?> = arrayOfNulls(size)
        }
    }
}
