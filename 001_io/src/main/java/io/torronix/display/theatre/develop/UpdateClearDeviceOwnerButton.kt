/*
 * Shows the clear-device-owner button only when dangerous options are allowed and this app's
 * package is the device owner. Otherwise the button is set to GONE and takes no layout space.
 */
package io.torronix.display.theatre.develop

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.view.View
import io.torronix.display.theatre.databinding.DialogDeveloperOptionsBinding

internal fun updateClearDeviceOwnerButton(
	context: Context,
	dpm: DevicePolicyManager,
	binding: DialogDeveloperOptionsBinding,
	allowDangerous: Boolean
) {
	val isDeviceOwner = dpm.isDeviceOwnerApp(context.packageName)
	binding.buttonClearDeviceOwner.visibility = if (allowDangerous && isDeviceOwner) View.VISIBLE else View.GONE
}
