/*
 * Suspending contract for reporting the installed packages on request.
 */
package sos.cc.notifier.packages

interface PackagesNotifier {
    suspend fun notifyInstalledPackages()
}
