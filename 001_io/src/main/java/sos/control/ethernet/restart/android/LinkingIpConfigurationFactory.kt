package sos.control.ethernet.restart.android

import android.net.IpConfiguration

/**
 * An [IpConfigurationFactory] that calls the [IpConfiguration] constructor
 * directly.
 */
internal object LinkingIpConfigurationFactory : IpConfigurationFactory {
  /**
   * Selected by IpConfigurations only below API 28.
   */
  override fun create(): IpConfiguration = IpConfiguration()
}
