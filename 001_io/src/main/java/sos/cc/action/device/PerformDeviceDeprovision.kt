package sos.cc.action.device

import javax.inject.Provider
import sos.platform.action.Command
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PendingResult
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction

/**
 * Unassigns and wipes the device; success is sent once the deprovision screen is started.
 */
class PerformDeviceDeprovision(
    outgoingActions: OutgoingActionBuffer,
    private val delegate: Delegate,
    private val uid: String
) : Command(outgoingActions) {

    interface Delegate {
        @Throws(InterruptedException::class)
        fun deprovisionDevice()
    }

    override fun pendingResult() = PendingResult(
        "Device.Deprovision.PerformDeviceDeprovisionSucceed",
        "Device.Deprovision.PerformDeviceDeprovisionFailed",
        uid
    )

    override suspend fun onPerform() {
        delegate.deprovisionDevice()
        outgoingActions.offer(pendingResult().toSuccessAction())
    }

    class Factory(
        private val outgoingActions: Provider<OutgoingActionBuffer>,
        private val delegate: Provider<Delegate>
    ) : TypedAction.Factory<PerformDeviceDeprovision> {

        override fun create(action: PlatformAction): PerformDeviceDeprovision {
            action.checkType("Device.Deprovision.PerformDeviceDeprovision")
            return PerformDeviceDeprovision(outgoingActions.get(), delegate.get(), action.requireUid())
        }
    }

    companion object
}
