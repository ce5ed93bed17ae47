/*
 * Turns a "Device.Package.StartPackage" action into a command that launches a package by name and
 * reports success for its uid. The Factory checks the type, reads the uid and specs.packageName,
 * and resolves the PackageStarter and outgoing buffer from providers. onPerform then starts the
 * package and offers the success action to the buffer.
 */
package sos.cc.action.device.pm

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

import sos.control.pm.start.PackageStarter
import sos.platform.action.Command
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PendingResult
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction

internal class StartPackage(
    outgoingActions: OutgoingActionBuffer,
    private val starter: PackageStarter,
    private val packageName: String,
    private val uid: String
) : Command(outgoingActions) {

    override fun pendingResult() = pendingResult(uid)

    override suspend fun onPerform() {
        // This command has no failure branch of its own: if startPackage throws, the exception
        // propagates out of onPerform and no success action is offered.
        starter.startPackage(packageName)

        val action = pendingResult().toSuccessAction()
        outgoingActions.offer(action)
    }

    class Factory @Inject constructor(
        private val starter: Provider<PackageStarter>,
        private val outgoingActions: Provider<OutgoingActionBuffer>
    ) : TypedAction.Factory<StartPackage> {
        override fun create(action: PlatformAction): StartPackage {
            // A wrong action type throws IllegalStateException.
            check("Device.Package.StartPackage" == action.type) { "Unexpected action: ${action.type}" }

            val uid = action.requireUid()
            // Reads the package name only from specs, with no top-level fallback, so a missing
            // specs object or key fails creation.
            val packageName = action.requireObject("specs").requireString("packageName")

            return StartPackage(
                uid = uid,
                packageName = packageName,
                outgoingActions = outgoingActions.get(),
                starter = starter.get()
            )
        }

        /**
         * An absent key throws NoSuchElementException from getValue; the "Missing key" message
         * appears only when the value is JSON null.
         */
        private fun JsonObject.requireString(key: String): String =
            requireNotNull(getValue(key).jsonPrimitive.contentOrNull) { "Missing key: $key" }
    }

    companion object {
        /**
         * Static, so the result for a uid can be built without creating a command.
         */
        fun pendingResult(uid: String) = PendingResult(
            successType = "Device.Package.StartPackageSucceeded",
            errorType = "Device.Package.StartPackageFailed",
            uid = uid
        )
    }
}
