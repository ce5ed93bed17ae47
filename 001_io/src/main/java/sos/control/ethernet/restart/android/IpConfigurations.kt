@file:JvmName("IpConfigurations")

package sos.control.ethernet.restart.android

import android.net.IpConfiguration
import android.os.Build.VERSION.SDK_INT

// Picks a way to construct an IpConfiguration that works on the current API level.
private val factoryImpl: IpConfigurationFactory =
    when {
      // API 28 and newer build the instance from a parcel. Older levels call the constructor. The
      // result is created once and shared as NO_IP_CONFIGURATION.
      SDK_INT >= 28 ->
          ParcelableIpConfigurationFactory
      else ->
          LinkingIpConfigurationFactory
    }

/**
 * Returns an [IpConfiguration].
 *
 * You could use this to remove all network configuration from interfaces.
 */
@Suppress("MemberVisibilityCanBePrivate")
public val NO_IP_CONFIGURATION: IpConfiguration = factoryImpl.create()
