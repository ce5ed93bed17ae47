@file:JvmName("PackageUninstallerFactory")

package sos.control.pm.uninstall

import javax.inject.Provider

/**
 * Delegates are tried in list order; each Provider is resolved only when queried.
 */
fun switching(delegates: List<Provider<out PackageUninstaller>>): PackageUninstaller = SwitchingPackageUninstallerImpl(delegates)
