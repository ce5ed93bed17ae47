/*
 * Builds the FactoryReset by handing switching an ordered list of providers: Android, a
 * device-policy reset created for the admin component, Dm, Xbh only when the device check passes,
 * and root last.
 */
package io.torronix.android.app.injection

import android.content.ComponentName
import dagger.internal.DoubleCheck
import io.torronix.android.common.device.isBenqSl2k
import javax.inject.Provider
import sos.control.firmware.reset.FactoryReset
import sos.control.firmware.reset.switching
import sos.control.firmware.reset.android.AndroidFactoryReset
import sos.control.firmware.reset.devicepolicy.DevicePolicyFactoryReset
import sos.control.firmware.reset.dm.DmFactoryReset
import sos.control.firmware.reset.root.RootFactoryReset
import sos.control.firmware.reset.xbh.XbhFactoryReset

interface FactoryResetModule {

	companion object {

		fun FactoryReset(
			android: Provider<AndroidFactoryReset>,
			devicePolicy: DevicePolicyFactoryReset.Factory,
			admin: ComponentName,
			dm: Provider<DmFactoryReset>,
			xbh: Provider<XbhFactoryReset>,
			root: Provider<RootFactoryReset>,
		): FactoryReset {
			return switching(
				buildList {
					add(android)
					// DoubleCheck.provider caches the first value it creates, so
					// devicePolicy.create(admin) runs only when the provider is first read and at
					// most once.
					add(DoubleCheck.provider(Provider { devicePolicy.create(admin) }))
					add(dm)
					if (isBenqSl2k()) {
						add(xbh)
					}
					add(root)
				}
			)
		}
	}
}
