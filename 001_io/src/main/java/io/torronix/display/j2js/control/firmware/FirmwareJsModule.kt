/*
 * Builds plugin method adapters that let JavaScript read the firmware type and version and start a
 * firmware upgrade. Each lambda calls Provider.get() when the method runs, so the dependency is
 * resolved per call.
 */
package io.torronix.display.j2js.control.firmware

import io.torronix.display.j2js.PluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapterFactory
import javax.inject.Provider
import okhttp3.HttpUrl.Companion.toHttpUrl
import sos.control.firmware.update.helper.DownloadSpec
import sos.control.firmware.update.helper.FirmwareUpdateHelper2
import sos.device.info.DeviceInfoProvider
import sos.device.info.safeFirmware

object FirmwareJsModule {

    fun provideSystemGetFirmwareTypeMethod(
            deviceInfoProvider: Provider<DeviceInfoProvider>,
            factory: PluginMethodAdapterFactory
    ): PluginMethodAdapter {
        return factory.createNoInput<String> {
            deviceInfoProvider.get().firmwareType()
        }
    }

    fun provideSystemGetFirmwareVersionMethod(
            deviceInfoProvider: Provider<DeviceInfoProvider>,
            factory: PluginMethodAdapterFactory
    ): PluginMethodAdapter {
        return factory.createNoInput<String> {
            deviceInfoProvider.get().safeFirmware()
        }
    }

    fun provideSystemUpgradeFirmwareMethod(
            firmwareInstaller: Provider<FirmwareUpdateHelper2>,
            factory: PluginMethodAdapterFactory
    ): PluginMethodAdapter {
        return factory.create<UpgradeFirmwareInput, Any> { input ->

            val url = input.baseUrl?.toHttpUrl()
            val version = input.version
            // The timestamp suffix gives each call a distinct file name, unless two calls land in
            // the same millisecond.
            val fileName = "jsapi_${System.currentTimeMillis()}"
            val helper = firmwareInstaller.get()
            // Without a version, the whole firmware is taken from the base URL.
            if (version == null) {
                // With no version, checkNotNull throws IllegalStateException with the message "url
                // == null" if baseUrl is absent.
                helper.updateFirmware(fileName, checkNotNull(url) { "url == null" })
            } else {
                // With a version, a null url is passed on as it is.
                helper.updateFirmware(fileName, url, DownloadSpec.ByVersion(version))
            }
        }
    }
}
