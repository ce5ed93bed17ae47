package com.sellenia.kiosk.mobile.android.core.feature.screen.injection

import dagger.Module
import dagger.Provides
import io.torronix.android.common.device.isBenqSl1k
import io.torronix.android.common.device.isBenqSl2k
import io.torronix.android.common.device.isGiadaDn72
import io.torronix.android.common.device.isGiadaDn75
import io.torronix.android.common.device.isMobipintech
import io.torronix.android.common.device.isPanasonic
import io.torronix.android.common.device.isPhilips24BDL4151T
import io.torronix.android.common.device.isPhilips3050Q
import io.torronix.android.common.device.isPhilipsSugarcane
import io.torronix.android.common.device.isPhilipsTv
import io.torronix.android.common.device.isSharp
import io.torronix.android.common.device.isSonyBravia
import io.torronix.android.common.device.isVestel
import javax.inject.Provider
import sos.control.brightness.BrightnessManager
import sos.control.brightness.android.AndroidBrightnessManager2
import sos.control.brightness.benq.BenqBrightnessManager
import sos.control.brightness.giada.Dn72BrightnessManager
import sos.control.brightness.giada.Dn75BrightnessManager
import sos.control.brightness.mobipintech.MobipintechBrightnessManager
import sos.control.brightness.panasonic.PanasonicBrightnessManager
import sos.control.brightness.philips.PhilipsQlBrightnessManager
import sos.control.brightness.philips.PhilipsTvBrightnessManager
import sos.control.brightness.philips.sugarcane.PhilipsSugarcaneBrightnessManager
import sos.control.brightness.relay.RelayBrightnessManager
import sos.control.brightness.sharp.SharpBrightnessManager
import sos.control.brightness.sony.bravia.BraviaWebApiBrightnessManager
import sos.control.brightness.vestel.VestelBrightnessManager
import sos.control.brightness.xbh.XbhBrightnessManager

@Module
internal abstract class BrightnessModule {
    @Module
    companion object {
        /**
         * The device's own control, the first whose device check matches; only that Provider is
         * called. Other devices get the Android system setting, which falls back to the app's
         * windows (the relay) where no settings writer may write.
         */
        @Provides
        fun BrightnessManager(
            relay: Provider<RelayBrightnessManager>,
            android: Provider<AndroidBrightnessManager2>,
            benq: Provider<BenqBrightnessManager>,
            xbh: Provider<XbhBrightnessManager>,
            sharp: Provider<SharpBrightnessManager>,
            panasonic: Provider<PanasonicBrightnessManager>,
            philipsTv: Provider<PhilipsTvBrightnessManager>,
            philipsSugarcane: Provider<PhilipsSugarcaneBrightnessManager>,
            philipsQl: Provider<PhilipsQlBrightnessManager>,
            vestel: Provider<VestelBrightnessManager>,
            mobipintech: Provider<MobipintechBrightnessManager>,
            dn72: Provider<Dn72BrightnessManager>,
            dn75: Provider<Dn75BrightnessManager>,
            bravia: Provider<BraviaWebApiBrightnessManager>,
        ): BrightnessManager = when {
            isBenqSl1k() -> benq
            isBenqSl2k() -> xbh
            isSharp() -> sharp
            isPanasonic() -> panasonic
            isPhilipsSugarcane() -> philipsSugarcane
            isPhilips3050Q() -> philipsQl
            isPhilipsTv() || isPhilips24BDL4151T() -> philipsTv
            isVestel() -> vestel
            isMobipintech() -> mobipintech
            isGiadaDn72() -> dn72
            isGiadaDn75() -> dn75
            isSonyBravia() -> bravia
            else -> android
        }.get()
    }
}
