/*
 * Chooses the Ethernet IP-configuration and Ethernet restart implementations for the current
 * device. IP configuration comes from the Android factory on Lollipop and newer; any failure
 * there, or an older API level, yields the unsupported object instead of an error. The restarter
 * is picked by the first matching check, in order: two device-specific checks, then three
 * implementations that each report whether they can be used with the context, and finally a
 * switching combination of the Dm and root restarters.
 */
package io.torronix.android.app.injection

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.Log
import io.torronix.android.common.device.isBenqSl2k
import io.torronix.android.common.device.isPanasonic
import javax.inject.Provider
import sos.control.ethernet.ipconfig.EthernetIpConfiguration
import sos.control.ethernet.ipconfig.UnsupportedEthernetIpConfiguration
import sos.control.ethernet.ipconfig.android.AndroidEthernetIpConfigurationFactory
import sos.control.ethernet.restart.EthernetRestarter
import sos.control.ethernet.restart.switching
import sos.control.ethernet.restart.android.AndroidEthernetRestarter
import sos.control.ethernet.restart.dm.DefaultDriver
import sos.control.ethernet.restart.dm.DmEthernetRestarter
import sos.control.ethernet.restart.panasonic.PanasonicEthernetRestarter
import sos.control.ethernet.restart.root.RootEthernetRestarter
import sos.control.ethernet.restart.tpv.SharpEthernetRestarter
import sos.control.ethernet.restart.tpv.TpvEthernetRestarter
import sos.control.ethernet.restart.xbh.XbhEthernetRestarter
import timber.log.Timber

abstract class EthernetModule {

	companion object {

		fun EthernetIpConfiguration(
			android: Provider<AndroidEthernetIpConfigurationFactory>,
		): EthernetIpConfiguration {
			return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				try {
					android.get().create()
				} catch (e: NullPointerException) {
					if (Timber.isLoggable(Log.WARN, null)) {
						Timber.log(Log.WARN, null, null, "Ethernet not available on this device.")
					}
					UnsupportedEthernetIpConfiguration
				} catch (e: Throwable) {
					if (Timber.isLoggable(Log.ERROR, null)) {
						Timber.log(Log.ERROR, null, e, "Failed to get EthernetIpConfigurationFactory.")
					}
					UnsupportedEthernetIpConfiguration
				}
			} else {
				UnsupportedEthernetIpConfiguration
			}
		}

		@TargetApi(Build.VERSION_CODES.LOLLIPOP)
		fun EthernetRestarter(
			context: Context,
			dm: Provider<DmEthernetRestarter>,
			xbh: Provider<XbhEthernetRestarter>,
		): EthernetRestarter = when {
			// The device checks come first, so matching devices never reach the canUse probes
			// below.
			isPanasonic() -> PanasonicEthernetRestarter
			isBenqSl2k() -> xbh.get()
			// Each probe that accepts the context builds its restarter from it; only when none
			// does is the switching fallback used, with the root restarter supplied through a
			// lambda in the same way as the Dm provider.
			AndroidEthernetRestarter.canUse(context) -> AndroidEthernetRestarter.from(context)
			TpvEthernetRestarter.canUse(context) -> TpvEthernetRestarter.from(context)
			SharpEthernetRestarter.canUse(context) -> SharpEthernetRestarter.from(context)
			else -> switching(
				dm,
				{ RootEthernetRestarter }
			)
		}

		fun DmEthernetRestarterDriver(): DmEthernetRestarter.Driver = DefaultDriver
	}
}
