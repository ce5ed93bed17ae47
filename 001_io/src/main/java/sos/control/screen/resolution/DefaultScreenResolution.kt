/*
 * Builds a ScreenResolution by forwarding reader calls to reader and writer calls to writer.
 */
package sos.control.screen.resolution

class DefaultScreenResolution(
    reader: ScreenResolutionReader,
    writer: ScreenResolutionWriter
) : ScreenResolution,
    ScreenResolutionReader by reader,
    ScreenResolutionWriter by writer
