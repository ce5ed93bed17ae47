/*
 * Sets a screen resolution through a suspending call.
 */
package sos.control.screen.resolution

interface ScreenResolutionWriter {
    suspend fun setResolution(resolution: Resolution)
}
