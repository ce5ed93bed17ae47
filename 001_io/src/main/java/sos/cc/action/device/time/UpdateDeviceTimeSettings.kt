/*
 * Applies time settings from the controller as a command. The Factory checks the incoming action
 * and picks a TimeSetup. onPerform then sets the zone, and after that either the clock or the NTP
 * server. A failed step does not stop the next one, and only a run with no errors queues the
 * success action.
 */
package sos.cc.action.device.time

import java.util.concurrent.CancellationException
import javax.inject.Provider
import sos.control.time.TimeManager
import sos.control.time.ntp.NtpManager
import sos.platform.action.Command
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PendingResult
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction

/**
 * Updates device time settings... manually, or automatically.
 */
class UpdateDeviceTimeSettings(
    outgoingActions: OutgoingActionBuffer,
    private val times: TimeManager,
    private val ntps: NtpManager,

    private val uid: String,
    private val setup: TimeSetup,

    ) : Command(outgoingActions) {

    /**
     * This pairs the request uid with success and failure types, and the success action below is
     * built from it.
     */
    override fun pendingResult() = PendingResult(
        "Device.DateTime.UpdateDeviceTimeSettingsSucceed",
        "Device.DateTime.UpdateDeviceTimeSettingsFailed",
        uid,
    )

    override suspend fun onPerform() {
        val errors = mutableListOf<Throwable>()

        try {
            times.setZone(setup.zoneId)

        } catch (e: CancellationException) {
            // Cancellation is rethrown, not collected. Other errors are kept so that the
            // setup-specific step still runs.
            throw e
        } catch (e: Throwable) {
            errors += e
        }

        when (setup) {

            is TimeSetup.Manual -> {
                try {
                    times.setTime(setup.timestamp)

                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    errors += e
                }
            }

            is TimeSetup.Automatic -> {
                try {
                    // A blank server is treated as absent, so "  " changes only the zone.
                    setup.ntpServer.ifBlank { null }?.let { ntps.setNtpServer(it) }

                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    errors += e
                }
            }

            is TimeSetup.ZoneOnly -> {
                // We only updated the time zone (above), nothing else to do
            }
        }

        if (errors.isEmpty()) {
            outgoingActions.offer(pendingResult().toSuccessAction())
        } else {
            // Each collected error is attached as a suppressed cause, and in this case no success
            // action is queued.
            throw RuntimeException("Couldn't fully perform action.")
                .apply { for (it in errors) addSuppressed(it) }      // best-effort to aggregate errors
        }
    }

    companion object

    class Factory(
        private val outgoingActions: Provider<OutgoingActionBuffer>,
        private val times: Provider<TimeManager>,
        private val ntps: Provider<NtpManager>,
    ) : TypedAction.Factory<UpdateDeviceTimeSettings> {

        override fun create(action: PlatformAction): UpdateDeviceTimeSettings {
            // A wrong type fails with IllegalStateException before any field is read.
            check("Device.DateTime.UpdateDeviceTimeSettings" == action.type) { // check expected type
                "Unexpected action: ${action.type}"
            }

            val uid = action.requireUid()

            val timestamp = action.getLong("timestamp")
            val timezone = action.requireString("timezone")
            val ntpServer = action.getString("ntpServer")
            // ntpServer takes precedence over timestamp, even when it is blank. For example,
            // timestamp 1000 with ntpServer "" gives Automatic, which drops the time. With neither
            // field, the result is ZoneOnly.
            val setup = if (ntpServer != null) TimeSetup(ntpServer, timezone)
            else if (timestamp != null) TimeSetup(timestamp, timezone)
            else TimeSetup(timezone)

            // The providers are resolved on every create call.
            return UpdateDeviceTimeSettings(
                outgoingActions.get(), times.get(), ntps.get(), uid, setup,
            )
        }
    }
}
