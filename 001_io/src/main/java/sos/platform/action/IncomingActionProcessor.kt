/*
 * Declares the single entry point that handles one incoming platform action.
 */
package sos.platform.action

interface IncomingActionProcessor {
    fun process(action: PlatformAction)
}
