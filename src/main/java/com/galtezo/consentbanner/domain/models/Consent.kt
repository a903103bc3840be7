/*
 * Holds one consent entry and stores it in an Android Parcel; CREATOR rebuilds it by reading the
 * fields in the same order writeToParcel writes them.
 */
package com.galtezo.consentbanner.domain.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Consent(
    var title: Int,
    var description: Int,
    var identification: String,
    var granted: Boolean? = null,
    var isMandatory: Boolean = false
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(title)
    out.writeInt(description)
    out.writeString(identification)
    // A null marker precedes the granted value
    val granted = this.granted
    if (granted == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(if (granted) 1 else 0)
    }
    out.writeInt(if (isMandatory) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Consent> = ConsentCreator()
  }

  class ConsentCreator : Parcelable.Creator<Consent> {
    override fun createFromParcel(parcel: Parcel): Consent {
      // Arguments are evaluated left to right, matching the write order; for granted the marker is
      // read first, and a second int is read only when the marker is nonzero.
      return Consent(
          parcel.readInt(),
          parcel.readInt(),
          parcel.readString()!!,
          (if (parcel.readInt() == 0) null else parcel.readInt() != 0),
          parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<Consent?> {
      return arrayOfNulls(size)
    }
  }
}
