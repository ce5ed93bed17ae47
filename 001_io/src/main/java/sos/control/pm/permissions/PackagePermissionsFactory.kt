/*
 * Exposes a factory that wraps ordered PackagePermissions providers in one switching
 * implementation.
 */
@file:JvmName("PackagePermissionsFactory")
@file:JvmMultifileClass

package sos.control.pm.permissions

import javax.inject.Provider

fun switching(delegates: List<Provider<out PackagePermissions>>): PackagePermissions =
    SwitchingPackagePermissionsImpl(delegates)
