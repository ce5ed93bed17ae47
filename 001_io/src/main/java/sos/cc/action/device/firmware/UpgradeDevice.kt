package sos.cc.action.device.firmware

import javax.inject.Provider
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import sos.control.firmware.update.helper.DownloadSpec
import sos.control.firmware.update.helper.FirmwareUpdateHelper2
import sos.platform.action.Command
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PendingResult
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction

/**
 * Downloads and installs a firmware `{baseUrl?, directUrl | version}`. The install restarts the
 * device, so success is reported after the restart (SosService gathers the pending results);
 * a failure before it is reported at once.
 */
class UpgradeDevice(
    outgoingActions: OutgoingActionBuffer,
    private val helper: FirmwareUpdateHelper2,
    private val baseUrl: HttpUrl?,
    private val downloadSpec: DownloadSpec,
    private val uid: String
) : Command(outgoingActions) {

    override fun pendingResult() = pendingResult(uid)

    override suspend fun onPerform() {
        helper.updateFirmware(uid, baseUrl, downloadSpec)
    }

    class Factory(
        private val helper: Provider<FirmwareUpdateHelper2>,
        private val outgoingActions: Provider<OutgoingActionBuffer>
    ) : TypedAction.Factory<UpgradeDevice> {

        override fun create(action: PlatformAction): UpgradeDevice {
            action.checkType("Device.Version.UpgradeDevice")
            // A "directUrl" wins; otherwise "version" is required.
            val directUrl = action.getString("directUrl")?.toHttpUrl()
            val downloadSpec = if (directUrl != null) DownloadSpec.Absolute(directUrl)
            else DownloadSpec.ByVersion(action.requireString("version"))
            return UpgradeDevice(
                outgoingActions.get(),
                helper.get(),
                action.getString("baseUrl")?.toHttpUrl(),
                downloadSpec,
                action.requireUid()
            )
        }
    }

    companion object {
        fun pendingResult(uid: String) = PendingResult(
            "Device.Version.UpgradeDeviceSucceeded",
            "Device.Version.UpgradeDeviceFailed",
            uid
        )
    }
}
