/*
 * Parcel creator that hands back one fixed instance and reads nothing from the parcel.
 */
package sos.content.browser.parcel

import android.os.Parcel
import android.os.Parcelable

class SingletonCreator<T : Parcelable>(private val singleton: T) : Parcelable.Creator<T> {

  override fun createFromParcel(parcel: Parcel?) =
    singleton

  override fun newArray(size: Int): Array<T> {
    // Builds an array typed to the singleton's runtime class, with every slot null.
    @Suppress("UNCHECKED_CAST")
    return java.lang.reflect.Array
      .newInstance(singleton::class.java, size) as Array<T>
  }
}
