/*
 * Declares an empty internal class with no members or behavior.
 */
package sos.control.screen.resolution.android

internal class ExternalSyntheticApiModelOutline0 {
}
