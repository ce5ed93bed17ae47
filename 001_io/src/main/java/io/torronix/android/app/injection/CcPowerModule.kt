package io.torronix.android.app.injection

import android.content.ComponentName
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import io.torronix.android.common.device.isBenqSl1k
import io.torronix.android.common.device.isBenqSl2k
import io.torronix.android.common.device.isPanasonic
import io.torronix.android.common.device.isPhilips
import io.torronix.android.common.device.isPhilipsSugarcane
import io.torronix.android.common.device.isSharp
import io.torronix.android.common.device.isSugarcane
import io.torronix.android.common.device.isVestel
import io.torronix.android.control.power.SosDisplayPower
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import sos.control.power.DisplayPower
import sos.control.power.display.android.AndroidDisplayPower
import sos.control.power.display.android.AndroidTvDisplayPower
import sos.control.power.display.benq.BenqDisplayPowerDelegate
import sos.control.power.display.panasonic.PanasonicDisplayPowerDelegate
import sos.control.power.display.persistent.ScreenState
import sos.control.power.display.philips.PhilipsDisplayPowerDelegate
import sos.control.power.display.philips.SugarcaneDisplayPowerDelegate
import sos.control.power.display.philips.powersave.MenuPowerSaveManager
import sos.control.power.display.philips.powersave.PowerSaveManager
import sos.control.power.display.philips.powersave.SicpPowerSaveManager
import sos.control.power.display.sharp.SharpDisplayPowerDelegate
import sos.control.power.display.vestel.VestelDisplayPowerDelegate
import sos.control.power.display.xbh.XbhDisplayPowerDelegate
import sos.control.sleep.Sleep
import sos.control.sleep.SwitchingSleepImpl
import sos.control.sleep.android.AndroidSleep
import sos.control.sleep.devicepolicy.DevicePolicySleep
import sos.control.sleep.dm.DmSleep
import sos.control.sleep.root.RootSleep
import sos.extra.androidx.datastore.kotlinx.serialization.json.KotlinJsonSerializer

/**
 * Display power, its persisted state, power save and sleep. Vendor parts come as Providers, so only
 * the one chosen for this device is built.
 */
internal abstract class CcPowerModule {

    companion object Companion_2 {

        /** Runs the display power flows for the whole life of the process. */
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

        fun AndroidDisplayPower(factory: AndroidDisplayPower.Factory): AndroidDisplayPower =
            factory.create(scope)

        /** The screen state that is kept and re-applied; the screen is on until told otherwise. */
        fun DataStore(context: Context): DataStore<ScreenState> =
            DataStoreFactory.create(
                serializer = KotlinJsonSerializer(Json, ScreenState.serializer(), ScreenState.On),
                produceFile = { context.dataStoreFile("screenState.json") },
            )

        /**
         * The display power the app uses: the kept state, applied to the actual display once it held
         * for [DEBOUNCE_MILLIS].
         */
        fun SosDisplayPower(factory: SosDisplayPower.Factory): SosDisplayPower =
            factory.create(scope, DEBOUNCE_MILLIS)

        private const val DEBOUNCE_MILLIS = 1000

        fun DevicePolicySleep(factory: DevicePolicySleep.Factory, deviceAdmin: ComponentName): DevicePolicySleep =
            factory.create(deviceAdmin)

        /**
         * The display of this device: a vendor display through its delegate (the first matching
         * check wins), else Android's screen.
         */
        @Suppress("LongParameterList")
        fun DisplayPowerDelegate(
            android: Provider<AndroidDisplayPower>,
            androidTv: AndroidTvDisplayPower.Factory,
            philips: Provider<PhilipsDisplayPowerDelegate>,
            sugarcane: Provider<SugarcaneDisplayPowerDelegate>,
            panasonic: Provider<PanasonicDisplayPowerDelegate>,
            sharp: Provider<SharpDisplayPowerDelegate>,
            benq: Provider<BenqDisplayPowerDelegate>,
            xbh: Provider<XbhDisplayPowerDelegate>,
            vestel: Provider<VestelDisplayPowerDelegate>,
        ): DisplayPower =
            when {
                isPhilipsSugarcane() -> androidTv.create(sugarcane.get())
                isPhilips() -> androidTv.create(philips.get())
                isPanasonic() -> androidTv.create(panasonic.get())
                isSharp() -> androidTv.create(sharp.get())
                isBenqSl1k() -> androidTv.create(benq.get())
                isBenqSl2k() -> androidTv.create(xbh.get())
                isVestel() -> androidTv.create(vestel.get())
                else -> android.get()
            }

        /** Sugarcane boards set power save through their menu service, other Philips displays by SICP. */
        fun PowerSaveManager(
            menu: Provider<MenuPowerSaveManager>,
            sicp: Provider<SicpPowerSaveManager>,
        ): PowerSaveManager =
            if (isSugarcane()) menu.get() else sicp.get()

        /** The first route able to put the device to sleep does it. */
        fun Sleep(
            android: Provider<AndroidSleep>,
            devicePolicy: Provider<DevicePolicySleep>,
            dm: Provider<DmSleep>,
            root: Provider<RootSleep>,
        ): Sleep =
            SwitchingSleepImpl(listOf(android, devicePolicy, dm, root))
    }
}
