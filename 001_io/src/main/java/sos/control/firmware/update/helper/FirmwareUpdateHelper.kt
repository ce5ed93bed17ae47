/*
 * Contract for updating firmware from a URL and collecting pending results.
 */
package sos.control.firmware.update.helper

import okhttp3.HttpUrl

interface FirmwareUpdateHelper {

	suspend fun updateFirmware(packageName: String, url: HttpUrl): Nothing
	suspend fun gatherPendingStatuses(): List<PendingResult>

}
