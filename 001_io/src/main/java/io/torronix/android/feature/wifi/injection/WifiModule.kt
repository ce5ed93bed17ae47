package io.torronix.android.feature.wifi.injection

import android.content.Context
import sos.control.wifi.android.SosWifiManagerImpl
import sos.control.wifi.strength.WifiStrength

abstract class WifiModule {

	companion object {

		fun SosWifiManagerImpl(context: Context): SosWifiManagerImpl = sos.control.wifi.android.SosWifiManagerImpl(context)

		fun WifiStrength(): WifiStrength = sos.control.wifi.strength.WifiStrength()
	}
}
