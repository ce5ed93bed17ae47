/*
 * Builds an IpConfiguration without its constructor by writing a parcel by hand and reading it
 * back.
 */
package sos.control.ethernet.restart.android

import android.net.IpConfiguration
import android.os.Parcel
import android.os.Parcelable

/**
 * An [IpConfigurationFactory] that uses [Parcelable] to create an
 * [IpConfiguration].
 */
@Suppress("DEPRECATION")
internal object ParcelableIpConfigurationFactory: IpConfigurationFactory {

  /**
   * Creates a new [IpConfiguration].
   */
  override fun create(): IpConfiguration = Parcel.obtain().run {
    try {
      // readParcelable reads this class name first, then the creator reads the following fields in
      // order.
      writeString(IpConfiguration::class.java.name)
      writeString("UNASSIGNED")
      writeString("UNASSIGNED")
      writeParcelable(null, 0)
      writeParcelable(null, 0)
      setDataPosition(0)
      readParcelable<Parcelable>(IpConfiguration::class.java.classLoader)!!
          as IpConfiguration
    } finally {
      // Returns the parcel even when reading fails.
      recycle()
    }
  }

}
