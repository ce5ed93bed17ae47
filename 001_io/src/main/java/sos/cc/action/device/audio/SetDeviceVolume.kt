package sos.cc.action.device.audio

import javax.inject.Provider
import sos.control.volume.VolumeManager
import sos.control.volume.create
import sos.platform.action.Command
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PendingResult
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction

/**
 * Sets the device volume to [volume] percent.
 */
class SetDeviceVolume(
    outgoingActions: OutgoingActionBuffer,
    private val volumeManager: VolumeManager,
    private val volume: Int,
    private val uid: String
) : Command(outgoingActions) {

    override fun pendingResult() = PendingResult(
        "Device.Audio.SetDeviceVolumeSucceed",
        "Device.Audio.SetDeviceVolumeFailed",
        uid
    )

    override suspend fun onPerform() {
        volumeManager.setVolume(create(volume, 100))
        outgoingActions.offer(pendingResult().toSuccessAction())
    }

    class Factory(
        private val outgoingActions: Provider<OutgoingActionBuffer>,
        private val volumeManager: Provider<VolumeManager>
    ) : TypedAction.Factory<SetDeviceVolume> {

        override fun create(action: PlatformAction): SetDeviceVolume {
            action.checkType("Device.Audio.SetDeviceVolume")
            // A volume outside 0..100 is refused here, before anything is set.
            val volume = action.requireInt("volume")
            require(volume in 0..100) { "Volume not in 0..100: $volume" }
            return SetDeviceVolume(outgoingActions.get(), volumeManager.get(), volume, action.requireUid())
        }
    }

    companion object
}
