/*
 * Turns a "Device.Package.UninstallPackage" action into a command that removes a package and
 * reports whether it worked. The Factory checks the type and reads the uid and specs.packageName.
 * It then resolves the uninstall helper and outgoing buffer from providers. onPerform passes the
 * package name to PackageUninstallHelper and offers a result action, built from the returned
 * boolean, for that uid.
 */
package sos.cc.action.device.pm

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

import sos.control.pm.uninstall.helper.PackageUninstallHelper
import sos.platform.action.Command
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PendingResult
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction

internal class UninstallPackage(
    outgoingActions: OutgoingActionBuffer,
    private val helper: PackageUninstallHelper,
    private val packageName: String,
    private val uid: String
) : Command(outgoingActions) {
    override fun pendingResult() = pendingResult(uid)

    override suspend fun onPerform() {
        // The helper's boolean is the only outcome passed on to the result action.
        val success = helper.uninstallPackage(packageName)
        val action = pendingResult()
            .toAction(success)
        outgoingActions.offer(action)
    }

    class Factory @Inject constructor(
        private val helper: Provider<PackageUninstallHelper>,
        private val outgoingActions: Provider<OutgoingActionBuffer>
    ) : TypedAction.Factory<UninstallPackage> {
        override fun create(action: PlatformAction): UninstallPackage {
            // Creation fails with IllegalStateException for any other action type.
            check("Device.Package.UninstallPackage" == action.type) { "Unexpected action: ${action.type}" }

            // The uid and packageName are read in argument order, so a missing uid fails before
            // specs is examined.
            return UninstallPackage(
                uid = action.requireUid(),
                packageName = action.requireObject("specs").requireString("packageName"),
                outgoingActions = outgoingActions.get(),
                helper = helper.get()
            )
        }

        /**
         * A missing key throws NoSuchElementException, and a non-primitive value throws from
         * jsonPrimitive; only a JSON null reaches the "Missing key" check.
         */
        private fun JsonObject.requireString(key: String): String =
            requireNotNull(getValue(key).jsonPrimitive.contentOrNull) { "Missing key: $key" }
    }

    companion object {
        /**
         * Shared by the instance method, so every uninstall result for a uid uses these two action
         * types.
         */
        fun pendingResult(uid: String) = PendingResult(
            successType = "Device.Package.UninstallPackageSucceeded",
            errorType = "Device.Package.UninstallPackageFailed",
            uid = uid
        )
    }
}
