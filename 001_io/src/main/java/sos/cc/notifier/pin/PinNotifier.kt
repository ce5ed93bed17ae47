/*
 * Suspending contract for reporting the current PIN on request.
 */
package sos.cc.notifier.pin

interface PinNotifier {
    suspend fun notifyPin()
}
