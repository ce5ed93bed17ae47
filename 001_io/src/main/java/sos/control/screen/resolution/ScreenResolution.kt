package sos.control.screen.resolution

/**
 * Reads and changes the screen resolution.
 */
interface ScreenResolution : ScreenResolutionReader, ScreenResolutionWriter
