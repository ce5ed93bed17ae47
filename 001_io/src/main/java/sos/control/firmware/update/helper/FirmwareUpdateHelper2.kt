/*
 * Adds, by delegation to a FirmwareUpdateHelper, an updateFirmware overload that first builds the
 * download URL and then hands it to the delegate's URL-based updateFirmware. The URL comes from
 * DownloadSpec, resolved from the given base URL (or the injected default when null), the
 * application type and the device's firmware type.
 */
package sos.control.firmware.update.helper

import javax.inject.Provider
import okhttp3.HttpUrl
import sos.device.info.DeviceInfoProvider
import sos.identity.IdentityManager

class FirmwareUpdateHelper2(
    private val impl: FirmwareUpdateHelper,
    private val deviceInfo: DeviceInfoProvider,
    private val identities: IdentityManager,
    private val defaultBaseUrl: Provider<HttpUrl>
) : FirmwareUpdateHelper by impl {
    private suspend fun soc(): String {
        return deviceInfo.firmwareType.await()
    }

    /**
     * The return type is Nothing, so this call never returns normally.
     */
    suspend fun updateFirmware(commandId: String, baseUrl: HttpUrl?, downloadSpec: DownloadSpec): Nothing {
        val url = buildUrl(baseUrl, downloadSpec)
        updateFirmware(commandId, url)
    }

    private suspend fun buildUrl(baseUrl: HttpUrl?, downloadSpec: DownloadSpec): HttpUrl {
        val base = baseUrl ?: defaultBaseUrl.get()
        return downloadSpec.resolveUrl(base, identities.applicationType, soc())
    }
}
