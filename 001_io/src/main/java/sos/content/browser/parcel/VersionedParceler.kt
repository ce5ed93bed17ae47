package sos.content.browser.parcel

import android.os.Parcel
import android.os.Parcelable

/**
 * Class for versioned parceling of [Parcelable]s.
 *
 * Writes [Parcelable] object version and it's size before every object. Automatically
 * sets data position after reading every object so that it is immune to growing and
 * shrinking of any particular object.
 */
abstract class VersionedParceler<T : Parcelable> {

  /**
   * Version which is written before each object and passed to [onCreate]
   * when the object is read back.
   */
  abstract val version: Int

  protected abstract fun onCreate(parcel: Parcel, version: Int): T

  protected abstract fun onWrite(parcelable: T, parcel: Parcel, flags: Int)

  fun create(parcel: Parcel): T {
    // Order must match write: version, then body size, then body.
    val objectVersion = parcel.readInt()
    val bodySize = parcel.readInt()
    val start = parcel.dataPosition()
    val parcelable = onCreate(parcel, objectVersion)
    // Skips exactly the written body even if onCreate read less or more of it.
    parcel.setDataPosition(start + bodySize)
    return parcelable
  }

  fun write(value: T, parcel: Parcel, flags: Int) {
    parcel.writeInt(version)
    val start = parcel.dataPosition()
    // The size is patched in once the body is written. For example, a body from 108 to 120 stores
    // 12 here.
    parcel.writeInt(0) // body size placeholder
    val bodyStart = parcel.dataPosition()
    onWrite(value, parcel, flags)
    val end = parcel.dataPosition()
    parcel.setDataPosition(start)
    parcel.writeInt(end - bodyStart)
    parcel.setDataPosition(end)
  }
}
