/*
 * Handles the command that resizes the device screen and sets its orientation lock, then reports
 * success on the outgoing action buffer. The factory checks the action type, reads the uid, the
 * orientation string and the optional screen size, and builds the command with freshly provided
 * dependencies. On perform, the resolution write and the orientation change are each attempted and
 * their failures collected. A success action is offered only when both steps finished without
 * error.
 */
package sos.cc.action.device.resolution

import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.serialization.json.float
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import sos.control.screen.orientation.Orientation
import sos.control.screen.orientation.OrientationLock
import sos.control.screen.resolution.Resolution
import sos.control.screen.resolution.ScreenResolutionWriter
import sos.platform.action.Command
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PendingResult
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction

class ResizeDevice(
    outgoingActions: OutgoingActionBuffer,
    private val orientations: OrientationLock,
    private val resolutions: ScreenResolutionWriter,
    private val orientation: Orientation,
    private val resolution: Resolution?,
    private val uid: String
) : Command(outgoingActions) {

    class Factory @Inject constructor(
        private val orientations: Provider<OrientationLock>,
        private val resolutions: Provider<ScreenResolutionWriter>,
        private val outgoingActions: Provider<OutgoingActionBuffer>
    ) : TypedAction.Factory<ResizeDevice> {

        override fun create(action: PlatformAction): ResizeDevice {
            check(action.type == "Device.Resolution.ResizeDevice") { "Unexpected action: ${action.type}" }
            val uid = action.requireUid()
            val orientation = parseOrientation(action.requireString("screenOrientation"))
            // screenSize is optional. When it is present, width and height are required integers
            // and a missing framerate becomes 0f, so {"width":1920,"height":1080} gives
            // Resolution(1920, 1080, 0f).
            val resolution = action.getObject("screenSize")
                ?.let { screenSize ->
                    Resolution(
                        width = screenSize.getValue("width").jsonPrimitive.int,
                        height = screenSize.getValue("height").jsonPrimitive.int,
                        framerate = screenSize["framerate"]?.jsonPrimitive?.float ?: 0f
                    )
                }
            return ResizeDevice(
                outgoingActions = outgoingActions.get(),
                orientations = orientations.get(),
                resolutions = resolutions.get(),
                orientation = orientation,
                resolution = resolution,
                uid = uid
            )
        }

        private fun parseOrientation(value: String): Orientation {
            // Matching ignores case under a fixed locale, so "portrait_flipped" maps to
            // PortraitSecondary, and any other string throws.
            return when (value.uppercase(Locale.US)) {
                "AUTO" -> Orientation.Unlocked
                "PORTRAIT" -> Orientation.Locked.Portrait
                "PORTRAIT_FLIPPED" -> Orientation.Locked.PortraitSecondary
                "LANDSCAPE" -> Orientation.Locked.Landscape
                "LANDSCAPE_FLIPPED" -> Orientation.Locked.LandscapeSecondary
                else -> throw IllegalArgumentException("Unrecognized orientation: $value")
            }
        }
    }

    companion object {

        /**
         * Builds the pending result from the success and failure action types and the given uid.
         * The companion form lets callers build it from a uid alone.
         */
        fun pendingResult(uid: String): PendingResult = PendingResult(
            "Device.Resolution.DeviceResizeSucceeded",
            "Device.Resolution.DeviceResizeFailed",
            uid
        )
    }

    override fun pendingResult(): PendingResult = pendingResult(uid)

    override suspend fun onPerform() {
        val errors = mutableListOf<Throwable>()

        try {
            resolution?.let { resolutions.setResolution(it) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            errors += e
        }

        try {
            when (orientation) {
                Orientation.Unlocked -> orientations.unlock()
                is Orientation.Locked -> orientations.lock(orientation)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            errors += e
        }

        // Any failures are attached as suppressed exceptions to one RuntimeException, so the
        // success action below is skipped.
        if (errors.isNotEmpty()) {
            throw RuntimeException().apply {
                errors.forEach { addSuppressed(it) }
            }
        }

        outgoingActions.offer(pendingResult().toSuccessAction())
    }
}
