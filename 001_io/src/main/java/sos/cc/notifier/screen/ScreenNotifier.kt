/*
 * Suspending contract for reporting supported screen resolutions on request.
 */
package sos.cc.notifier.screen

interface ScreenNotifier {
    suspend fun notifySupportedResolutions()
}
