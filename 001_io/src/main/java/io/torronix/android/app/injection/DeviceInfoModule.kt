/*
 * Chooses the device's Firmware and FirmwareType by brand checks. Firmware is a singleton, and the
 * brand implementations come through Providers, so only the matching one is created.
 */
package io.torronix.android.app.injection

@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent::class)
@dagger.Module
abstract class DeviceInfoModule {

    companion object {
        @javax.inject.Singleton
        @dagger.Provides
        fun Firmware(
            benq: javax.inject.Provider<sos.device.info.firmware.BenqFirmware>,
            benqSl2k: javax.inject.Provider<sos.device.info.firmware.BenqSl2kFirmware>,
            philips: javax.inject.Provider<sos.device.info.firmware.PhilipsFirmware>,
            vestel: javax.inject.Provider<sos.device.info.firmware.VestelFirmware>,
        ): sos.device.info.firmware.Firmware {
            // The first matching branch wins. A device that passes isBenqSl1k never reaches the
            // Sl2k or Philips checks. The Sharp and plain Android cases are built directly rather
            // than injected.
            return when {
                io.torronix.android.common.device.isBenqSl1k() -> benq.get()
                io.torronix.android.common.device.isBenqSl2k() -> benqSl2k.get()
                io.torronix.android.common.device.isPhilips() -> philips.get()
                io.torronix.android.common.device.isSharpPnHm1 -> sos.device.info.firmware.AndroidFirmware.SharpPnHm1()
                io.torronix.android.common.device.isVestel() -> vestel.get()
                else -> sos.device.info.firmware.AndroidFirmware.Android()
            }
        }

        @dagger.Provides
        fun FirmwareType(): sos.device.info.firmware.FirmwareType {
            // The binding is unscoped, so the Philips check and PhilipsFirmwareType.get() run on
            // every injection. Devices that are not Philips get BrandModel.
            return if (io.torronix.android.common.device.isPhilips()) sos.device.info.firmware.PhilipsFirmwareType.get() else sos.device.info.firmware.FirmwareType.BrandModel
        }
    }
}
