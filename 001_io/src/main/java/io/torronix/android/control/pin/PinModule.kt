package io.torronix.android.control.pin

import android.content.Context
import android.os.Build
import io.torronix.android.common.device.isPhilipsTablet
import javax.inject.Provider
import sos.control.pin.PinManager
import sos.control.pin.StupidPinManager
import sos.control.pin.SwitchingPinManagerImpl
import sos.control.pin.android.AndroidPinManager
import sos.control.pin.android.OptionsBuilder
import sos.control.pin.philips.PhilipsTabletPinStore

/**
 * The kiosk PIN, and the device's lock screen PIN on each platform.
 */
abstract class PinModule {

    companion object {

        /** The kiosk PIN, kept in the front display's local storage. */
        @Suppress("UNUSED_PARAMETER")
        fun PinManager(context: Provider<Context>, frontDisplayPinStore: Provider<FrontDisplayPinStore>): PinManager =
            SosPinManager(StupidPinManager(frontDisplayPinStore.get()))

        /**
         * The lock screen PIN, set through the first capable route: the Philips tablet's admin
         * password, the DM platform, the system, the device admin. On devices that encrypt their
         * whole disk (before Android 10) the admin route also keeps the PIN from being asked on boot.
         */
        @Suppress("UNUSED_PARAMETER")
        fun SystemPinManager(
            context: Context,
            android: Provider<AndroidPinManager>,
            admin: Provider<AdminPinManager>,
            dm: Provider<DmPinManager>,
            philips: Provider<PinManager>,
            uncrypt: UncryptPinManager.Factory,
        ): PinManager {
            val delegates = mutableListOf<Provider<out PinManager>>()
            if (isPhilipsTablet()) delegates.add(philips)
            delegates.add(dm)
            delegates.add(android)
            delegates.add(if (Build.VERSION.SDK_INT < 29) Provider { uncrypt.create(admin.get()) } else admin)
            return SosPinManager(SwitchingPinManagerImpl(delegates))
        }

        fun AndroidPinManager(context: Context): AndroidPinManager =
            AndroidPinManager(context, OptionsBuilder().build())

        /** The Philips tablet's admin password, kept in plain text by the TPV signage provider. */
        fun PhilipsPinManager(store: PhilipsTabletPinStore): PinManager =
            StupidPinManager(store)
    }
}
