package io.torronix.android.app.injection

import android.os.Build
import javax.inject.Provider
import sos.info.battery.android.ChargingTimeTracker
import sos.info.battery.android.MarshmallowChargingTimeTracker
import sos.info.battery.android.NoChargingTimeTracker
import sos.info.network.NetworkInfoProvider
import sos.info.network.android.KitkatNetworkInfoProvider
import sos.info.network.android.MarshmallowNetworkInfoProvider

internal abstract class CcInfoModule {

	companion object {

		/** Marshmallow and later read each network's links; older releases go by network type. */
		fun NetworkInfoProvider(
			kitkat: Provider<KitkatNetworkInfoProvider>,
			marshmallow: Provider<MarshmallowNetworkInfoProvider>,
		): NetworkInfoProvider = when {
			Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> marshmallow.get()
			else -> kitkat.get()
		}

		/** The charging time is tracked from Marshmallow on. */
		fun ChargingTimeTracker(
			marshmallow: Provider<MarshmallowChargingTimeTracker>,
		): ChargingTimeTracker = when {
			Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> marshmallow.get()
			else -> NoChargingTimeTracker
		}
	}
}
