/*
 * Wraps the given delegate providers in the generated switching implementation of
 * AndroidPackageInstaller.
 */
@file:JvmName("AndroidPackageInstallerFactory")
@file:JvmMultifileClass

package sos.control.pm.install.android

import javax.inject.Provider

fun switching(delegates: List<Provider<out AndroidPackageInstaller>>): AndroidPackageInstaller = SwitchingAndroidPackageInstallerImpl(delegates)
