/*
 * Picks how the device is rebooted. Two device cases each get one dedicated rebooter. Every other
 * device gets DeviceRebooterFactory.switching over an ordered provider list whose contents depend
 * on the SDK level and on vendor checks. The providers are passed unresolved, so only the
 * rebooters the factory asks for are built.
 */
package io.torronix.android.app.injection

import android.os.Build
import androidx.annotation.RestrictTo
import dagger.Module
import dagger.Provides
import dagger.Reusable
import io.torronix.android.common.device.isBenqSl1k
import io.torronix.android.common.device.isBenqSl2k
import io.torronix.android.common.device.isPhilips
import io.torronix.android.common.device.isPhilipsDl
import io.torronix.android.common.device.isSonyBravia
import javax.inject.Provider
import sos.control.power.DeviceRebooter
import sos.control.power.DeviceRebooterFactory
import sos.control.power.reboot.a11y.A11yDeviceRebooter
import sos.control.power.reboot.android.AndroidRebooter
import sos.control.power.reboot.benq.BenqScalarRebooter
import sos.control.power.reboot.devicepolicy.DevicePolicyRebooter
import sos.control.power.reboot.display.DisplayRebooter
import sos.control.power.reboot.dm.DmRebooter
import sos.control.power.reboot.philips.PhilipsRcRebooter
import sos.control.power.reboot.root.RootRebooter
import sos.control.power.reboot.sony.bravia.SonyBraviaRebooter
import sos.control.power.reboot.xbh.XbhRebooter

@Module
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract class RebootModule {

    companion object {

        @Suppress("DEPRECATION", "LongParameterList")
        @Reusable
        @Provides
        fun DeviceRebooter(
            provider: Provider<AndroidRebooter>,
            a11y: Provider<A11yDeviceRebooter>,
            devicePolicy: Provider<DevicePolicyRebooter>,
            dm: Provider<DmRebooter>,
            philipsRc: Provider<PhilipsRcRebooter>,
            display: Provider<DisplayRebooter>,
            benq: Provider<BenqScalarRebooter>,
            xbh: Provider<XbhRebooter>,
            sonyBravia: Provider<SonyBraviaRebooter>,
        ): DeviceRebooter {
            val sdkInt = Build.VERSION.SDK_INT
            return when {
                // Philips DL on Android 7.x with a system built before January 2021
                sdkInt in 24..25 && isPhilipsDl() && Build.TIME < 1610017382000 -> display.get()
                isBenqSl2k() -> xbh.get()
                else -> {
                    // The base list always starts with dm, provider and RootRebooter. The out
                    // variance lets providers of different DeviceRebooter subtypes share one list.
                    val providers = mutableListOf<Provider<out DeviceRebooter>>(
                        dm,
                        provider,
                        Provider { RootRebooter },
                    )
                    if (sdkInt >= 24) {
                        providers.add(devicePolicy)
                    }
                    // The else-if chain adds at most one vendor rebooter, and the first matching
                    // check wins.
                    if (isBenqSl1k()) {
                        providers.add(benq)
                    } else if (isPhilips()) {
                        providers.add(philipsRc)
                    } else if (isSonyBravia()) {
                        providers.add(sonyBravia)
                    }
                    if (sdkInt >= 21) {
                        providers.add(a11y)
                    }
                    // For example, SDK 28 on a device matching isPhilips gives six entries: dm,
                    // provider, root, devicePolicy, philipsRc and a11y. SDK 23 with no vendor
                    // match gives four: dm, provider, root and a11y.
                    DeviceRebooterFactory.switching(providers)
                }
            }
        }

    }

}
