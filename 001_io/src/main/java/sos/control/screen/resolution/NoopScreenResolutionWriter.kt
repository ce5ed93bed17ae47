/*
 * Writer whose setResolution returns at once, changing nothing and never failing.
 */
package sos.control.screen.resolution

internal object NoopScreenResolutionWriter :
    ScreenResolutionWriter {
    override suspend fun setResolution(resolution: Resolution) {
    }
}
