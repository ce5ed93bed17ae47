/*
 * Routes incoming platform actions by their type string to the debug flags, the kiosk mode toggle
 * or the application upgrade helper, then answers each recognized action by offering a reply to
 * the outgoing buffer under the same uid. The reply type is the incoming type plus a suffix:
 * "Succeed" for debug and remote control, "Succeeded" for application sync, and "Failed" when a
 * step throws or the install status is not success. Unrecognized types are only logged and get no
 * reply.
 */
package com.sellenia.kiosk.mobile.android.core.common.dataaccess

import com.sellenia.kiosk.mobile.android.core.feature.application.application.ApplicationUpgradeHelper
import io.torronix.android.debug.SosDebug
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import sos.content.debug.applet.AppletDebug
import sos.content.watchdog.Watchdog
import sos.control.kiosk.KioskManager
import sos.control.pm.install.Statuses
import sos.environment.EnvironmentManager
import sos.platform.action.JsonObjects
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PlatformAction
import timber.log.Timber

internal class SocketActionHandler(
    private val environments: EnvironmentManager,
    private val kiosk: KioskManager,
    private val watchdog: Watchdog,
    private val applicationUpgradeHelper: ApplicationUpgradeHelper,
    private val outgoingActions: OutgoingActionBuffer,
    private val appletDebug: AppletDebug
) {

    suspend fun handleAction(action: PlatformAction) = when (action.type) {
        "Device.Debug.PerformDebugSettings" -> {
            // The uid is resolved outside the try, so any exception it raises escapes handleAction
            // instead of producing a Failed reply.
            val uid = action.requireUid()
            val nativeEnabled = action.getBoolean("nativeEnabled")
            // "weinreEnabled" wins; "appletEnabled" is read only when the former is missing.
            val appletEnabled = action.getBoolean("weinreEnabled") ?: action.getBoolean("appletEnabled")

            try {
                if (nativeEnabled != null) {
                    // The native debug flag is written on the main dispatcher; immediate runs it
                    // in place when already on the main thread.
                    withContext(Dispatchers.Main.immediate) {
                        SosDebug.isEnabled = nativeEnabled
                    }
                }
                if (appletEnabled != null) {
                    appletDebug.setEnabled(appletEnabled)
                }
                // Success is reported even when neither flag was present and nothing changed.
                reportSuccessLegacy(action.type, uid = uid)
            } catch (e: Throwable) {
                Timber.e(e, "Failed to set debug settings.")
                reportFailure(action.type, uid = uid)
            }
        }
        "Device.RemoteControl.SyncRemoteControlSettings" -> {
            val uid = action.requireUid()
            try {
                // Reading the flag inside the try means a missing "enabled" argument ends in a
                // Failed reply.
                val remoteControlEnabled = action.requireBoolean("enabled")
                // Remote control enabled means kiosk mode disabled.
                kiosk.setKioskModeEnabled(!remoteControlEnabled)
                watchdog.ping()
                reportSuccessLegacy(action.type, uid = uid)
            } catch (e: Throwable) {
                Timber.e(e, "Failed to set remote control.")
                reportFailure(action.type, uid = uid)
            }
        }
        "Device.Application.SyncApplication" -> {
            val uid = action.requireUid()
            try {
                val baseUrl = action.args["baseUrl"]?.jsonPrimitive?.contentOrNull
                val applicationUrl = action.args["version"]?.jsonPrimitive?.contentOrNull

                // Without a "baseUrl" argument, the environment's staticUrl is awaited and its
                // string form used instead.
                val status = applicationUpgradeHelper.upgradeApplication(action.type, uid, baseUrl ?: environments.awaitEnvironment().staticUrl.toString(), applicationUrl)
                // Any result code other than the success install status becomes a Failed reply
                // carrying resultString under "reasonAndroidLegacy".
                if (status.resultCode == Statuses.SUCCESS.installStatus) {
                    reportSuccess(action.type, uid = uid)
                } else {
                    val reason = status.resultString
                    Timber.e("Couldn't install update: $reason")
                    reportFailure(
                        action.type,
                        uid = uid,
                        metadata = buildJsonObject { put("reasonAndroidLegacy", reason) }
                    )
                }
            } catch (e: Throwable) {
                Timber.e(e, "Couldn't install update: $action")
                reportFailure(action.type, uid = uid)
            }
        }
        else -> Timber.d("Not recognized action $action")
    }

    /**
     * For example "Device.Application.SyncApplication" is answered as
     * "Device.Application.SyncApplicationSucceeded"; null metadata is sent as JsonObjects.EMPTY.
     */
    private fun reportSuccess(actionType: String, uid: String, metadata: JsonObject? = null) {
        outgoingActions.offer(
            PlatformAction(
                "${actionType}Succeeded", metadata ?: JsonObjects.EMPTY, uid
            )
        )
    }

    /**
     * Same as reportSuccess but with the "Succeed" suffix, used by the debug and remote-control
     * branches.
     */
    private fun reportSuccessLegacy(actionType: String, uid: String, metadata: JsonObject? = null) {
        outgoingActions.offer(
            PlatformAction(
                "${actionType}Succeed", metadata ?: JsonObjects.EMPTY, uid
            )
        )
    }

    /**
     * Shared by every branch; metadata is only supplied for a non-success install status.
     */
    private fun reportFailure(actionType: String, uid: String, metadata: JsonObject? = null) {
        outgoingActions.offer(
            PlatformAction(
                "${actionType}Failed", metadata ?: JsonObjects.EMPTY, uid
            )
        )
    }

}
