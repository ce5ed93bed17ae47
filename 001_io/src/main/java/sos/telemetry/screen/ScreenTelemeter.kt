/*
 * Turns screen resolution updates and orientation-lock states into telemetry measurements. Each
 * upstream emission is mapped to one Measurement, tagged RESOLUTION or ORIENTATION and carrying
 * its payload serializer, and the two flows are merged into a single stream with no shared state.
 */
package sos.telemetry.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import sos.control.screen.orientation.OrientationLock
import sos.control.screen.resolution.ScreenResolutionReader
import sos.telemetry.Measurement
import sos.telemetry.Metric
import sos.telemetry.Telemeter

class ScreenTelemeter(
    private val resolutions: ScreenResolutionReader,
    private val orientations: OrientationLock,
) : Telemeter {

    /**
     * merge collects both flows concurrently and passes each value on as it arrives, so resolution
     * and orientation measurements interleave in no fixed order.
     */
    override fun measurements(scope: CoroutineScope): Flow<Measurement<*>> =
        merge(
            resolutions(),
            orientations()
        )

    companion object Metrics {
        val RESOLUTION = Metric("RESOLUTION", ScreenTelemeter::class)
        val ORIENTATION = Metric("ORIENTATION", ScreenTelemeter::class)
    }

    /**
     * The serializer is passed explicitly so the generic Measurement can encode its ResolutionData
     * value.
     */
    private fun resolutions(): Flow<Measurement<ResolutionData>> =
        resolutions.resolutionFlow().map {
            Measurement(
                metric = RESOLUTION,
                value = ResolutionData(
                    width = it.width,
                    height = it.height,
                    framerate = it.framerate,
                ),
                serializer = ResolutionData.serializer()
            )
        }

    private fun orientations(): Flow<Measurement<OrientationData>> =
        orientations.orientation().map {
            Measurement(
                ORIENTATION,
                OrientationData(
                    orientation = when (it) {
                        // This when has no else branch, so it must cover every upstream
                        // orientation. Unqualified and Primary variants collapse into one value,
                        // for example Portrait and PortraitPrimary both become PORTRAIT. Secondary
                        // variants become the FLIPPED values.
                        sos.control.screen.orientation.Orientation.Locked.PortraitPrimary,
                        sos.control.screen.orientation.Orientation.Locked.Portrait -> Orientation.PORTRAIT
                        sos.control.screen.orientation.Orientation.Locked.PortraitSecondary -> Orientation.PORTRAIT_FLIPPED
                        sos.control.screen.orientation.Orientation.Locked.Landscape,
                        sos.control.screen.orientation.Orientation.Locked.LandscapePrimary -> Orientation.LANDSCAPE
                        sos.control.screen.orientation.Orientation.Locked.LandscapeSecondary -> Orientation.LANDSCAPE_FLIPPED
                        // When no lock is held, the orientation is reported as AUTO.
                        sos.control.screen.orientation.Orientation.Unlocked -> Orientation.AUTO
                    }
                ),
                OrientationData.serializer()
            )
        }
}
