/*
 * Suspending contract for reporting the current network on request.
 */
package sos.cc.notifier.network

interface NetworkNotifier {
    suspend fun notifyCurrentNetwork()
}
