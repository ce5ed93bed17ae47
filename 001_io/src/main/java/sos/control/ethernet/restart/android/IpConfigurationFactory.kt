/*
 * Hides how the empty IpConfiguration is built, so each API level can choose.
 */
package sos.control.ethernet.restart.android

import android.net.IpConfiguration

internal interface IpConfigurationFactory {

  /**
   * Returns a [NO_IP_CONFIGURATION][IpConfiguration] instance.
   */
  fun create(): IpConfiguration

}
