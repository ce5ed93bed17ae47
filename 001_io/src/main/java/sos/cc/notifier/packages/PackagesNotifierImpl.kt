/*
 * Reads the installed package list, passes it to a NotifyInstalledPackages action from the
 * injected factory, and performs it. The INFO line is logged before the read, so it appears even
 * when the read or the action later throws.
 */
package sos.cc.notifier.packages

import sos.cc.action.device.packages.NotifyInstalledPackages
import sos.info.packages.PackageList
import timber.log.Timber

internal class PackagesNotifierImpl(
    private val packages: PackageList,
    private val actionFactory: NotifyInstalledPackages.Factory
): PackagesNotifier {
    override suspend fun notifyInstalledPackages() {
        // 4 = INFO priority
        if (Timber.isLoggable(4, null)) {
            Timber.log(4, null, null, "Will report installed packages...")
        }
        val installedPackages = packages.installedPackages()
        // A new action is built on every call, so nothing is cached between reports.
        actionFactory.create(installedPackages).perform()
    }
}
