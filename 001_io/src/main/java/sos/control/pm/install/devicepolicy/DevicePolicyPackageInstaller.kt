/*
 * Wraps a modern Android package installer and forwards all installer calls to it except the
 * install-capability check, which instead requires Android M or later and that this app is device
 * owner.
 */
package sos.control.pm.install.devicepolicy

import android.content.ContentResolver
import android.net.Uri
import android.os.Build

import io.torronix.cc.admin.deviceowner.DeviceOwnerManager

import java.io.File

import javax.inject.Provider

import sos.codegen.switching.annotation.PerformingMethod
import sos.control.pm.install.Options
import sos.control.pm.install.Status
import sos.control.pm.install.android.AndroidPackageInstaller
import sos.control.pm.install.android.ModernAndroidPackageInstaller

/**
 * The provider is queried on every check, and a null manager makes the check return false.
 */
class DevicePolicyPackageInstaller(
    base: ModernAndroidPackageInstaller,
    private val deviceOwner: Provider<DeviceOwnerManager>,
) : AndroidPackageInstaller by base {

    // Installation is only possible when this app is the device owner.
    override suspend fun canInstallPackage(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && deviceOwner.get()?.isThisAppDeviceOwner() == true

}
