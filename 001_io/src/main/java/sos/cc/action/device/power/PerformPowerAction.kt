/*
 * Turns a "Device.Power.PerformPowerAction" platform action into a typed action that restarts the
 * app, reboots the device, requests a backup-restart check, switches the display on or off, or
 * only logs an unsupported request. The Factory reads the integer "powerType" and the uid from the
 * action and picks a subclass. Each Command subclass answers through the outgoing action buffer
 * with a reply keyed by the same uid. Restart and Reboot offer their reply first and run the real
 * operation one second later in a launched coroutine.
 */
package sos.cc.action.device.power

import java.util.concurrent.CancellationException

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import sos.control.power.ApplicationRestarter
import sos.control.power.DeviceRebooter
import sos.control.power.DisplayPower
import sos.platform.action.Command
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PendingResult
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction

import timber.log.Timber

sealed class PerformPowerAction(
    buffer: OutgoingActionBuffer,
    private val uid: String
) : Command(buffer) {

    /**
     * The uid ties the reply to the request that carried it, and toSuccessAction and toAction
     * build the reply from this succeed/failed pair.
     */
    override fun pendingResult() =
        PendingResult(
            "Device.Power.PerformPowerActionSucceed",
            "Device.Power.PerformPowerActionFailed",
            uid
        )

    class Restart(
        outgoingActions: OutgoingActionBuffer,
        uid: String,
        private val restarter: ApplicationRestarter,
        private val scope: CoroutineScope
    ) : PerformPowerAction(outgoingActions, uid) {

        // The secondary constructor defaults the scope to GlobalScope, so the delayed restart is
        // not bound to the lifetime of the caller's coroutine.
        constructor(
            outgoingActions: OutgoingActionBuffer,
            uid: String,
            restarter: ApplicationRestarter
        ) : this(outgoingActions, uid, restarter, GlobalScope)

        override suspend fun onPerform() {
            // Success is reported before the restart is even scheduled, so onPerform returns at
            // once and a later failure of restartApplication is never reported for this uid.
            outgoingActions.offer(pendingResult().toSuccessAction())
            scope.launch {
                Timber.i("Will restart app in 1 second...")
                delay(1000)
                restarter.restartApplication()
            }
        }
    }

    class Reboot(
        outgoingActions: OutgoingActionBuffer,
        uid: String,
        internal val rebooter: DeviceRebooter,
        private val scope: CoroutineScope
    ) : PerformPowerAction(outgoingActions, uid) {

        constructor(
            outgoingActions: OutgoingActionBuffer,
            uid: String,
            rebooter: DeviceRebooter
        ) : this(outgoingActions, uid, rebooter, GlobalScope)

        override suspend fun onPerform() {
            val canReboot = rebooter.canRebootDevice()
            // check throws IllegalStateException when rebooting is not possible, so no reply is
            // offered on this path, and canReboot is always true when passed to toAction below.
            check(canReboot) { "Reboot is not possible." }
            outgoingActions.offer(pendingResult().toAction(canReboot))
            scope.launch {
                Timber.i("Will reboot device in 1 second...")
                delay(1000)
                // CancellationException is rethrown so that cancelling the scope still stops the
                // coroutine normally; any other failure of rebootDevice is only logged, because
                // the reply has already gone out.
                try {
                    rebooter.rebootDevice()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Timber.e(e)
                }
            }
        }
    }

    class BackupRestart(
        outgoingActions: OutgoingActionBuffer,
        uid: String,
        private val backupRestart: sos.control.power.backuprestart.BackupRestart
    ) : PerformPowerAction(outgoingActions, uid) {

        override suspend fun onPerform() {
            // The check is requested before the reply, so if requestCheck throws, no success is
            // offered.
            backupRestart.requestCheck()
            outgoingActions.offer(pendingResult().toSuccessAction())
        }
    }

    class DisplayOn(
        outgoingActions: OutgoingActionBuffer,
        uid: String,
        private val displayPower: DisplayPower
    ) : PerformPowerAction(outgoingActions, uid) {

        override suspend fun onPerform() {
            // The display is switched before success is offered, so an exception from screenOn
            // leaves the success unsent.
            displayPower.screenOn()
            outgoingActions.offer(pendingResult().toSuccessAction())
        }
    }

    class DisplayOff(
        outgoingActions: OutgoingActionBuffer,
        uid: String,
        private val displayPower: DisplayPower
    ) : PerformPowerAction(outgoingActions, uid) {

        override suspend fun onPerform() {
            displayPower.screenOff(false)
            outgoingActions.offer(pendingResult().toSuccessAction())
        }
    }

    /**
     * This is not a Command: it sends no reply for any uid and only logs a warning. isForApplet
     * adds a note that these power types cannot be served over the service socket.
     */
    class UnsupportedPowerAction(
        private val powerAction: Int,
        private val isForApplet: Boolean
    ) : TypedAction {

        override suspend fun perform() {
            val message = "Unsupported power action: $powerAction"
            Timber.w(
                buildString {
                    append(message)
                    if (isForApplet) {
                        append("\nApplet cannot be controlled using service socket.")
                    }
                }
            )
        }
    }

    companion object

    class Factory(
        private val restarter: Provider<ApplicationRestarter>,
        private val rebooter: Provider<DeviceRebooter>,
        private val displayPower: Provider<DisplayPower>,
        private val backupRestart: Provider<sos.control.power.backuprestart.BackupRestart>,
        private val outgoingActions: Provider<OutgoingActionBuffer>
    ) : TypedAction.Factory<TypedAction> {

        override fun create(action: PlatformAction): TypedAction {
            // Fails fast with IllegalStateException if the factory is handed an action of another
            // type.
            check(action.type == "Device.Power.PerformPowerAction") {
                "Unexpected action: ${action.type}"
            }
            val powerAction = action.requireInt("powerType")
            val uid = action.requireUid()
            // For example, powerType 4 yields DisplayOn, 2 or 3 yield UnsupportedPowerAction with
            // the applet note, and an unknown value such as 7 yields it without the note. Each
            // provider is resolved only inside its matching branch, so a request builds only the
            // dependency it needs.
            return when (powerAction) {
                0 -> Restart(
                    outgoingActions = outgoingActions.get(),
                    uid = uid,
                    restarter = restarter.get()
                )
                1 -> Reboot(
                    outgoingActions = outgoingActions.get(),
                    uid = uid,
                    rebooter = rebooter.get()
                )
                6 -> BackupRestart(
                    outgoingActions = outgoingActions.get(),
                    uid = uid,
                    backupRestart = backupRestart.get()
                )
                2,
                3
                -> UnsupportedPowerAction(powerAction = powerAction, isForApplet = true)
                4 -> DisplayOn(
                        outgoingActions = outgoingActions.get(),
                        uid = uid,
                        displayPower = displayPower.get()
                )
                5 -> DisplayOff(
                    outgoingActions = outgoingActions.get(),
                    uid = uid,
                    displayPower = displayPower.get()
                )
                else -> UnsupportedPowerAction(powerAction = powerAction, isForApplet = false)
            }
        }
    }
}
