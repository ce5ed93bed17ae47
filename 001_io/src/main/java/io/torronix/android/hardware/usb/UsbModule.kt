package io.torronix.android.hardware.usb

import android.content.Context
import android.hardware.usb.UsbManager
import javax.inject.Provider
import sos.extra.usb.permission.android.AndroidUsbPermissionManager
import sos.extra.usb.permission.android.KitkatUsbPermissionManager
import sos.extra.usb.permission.android.switching
import sos.extra.usb.permission.dm.DmUsbPermissionManager
import sos.extra.usb.permission.root.RootUsbPermissionManager

internal abstract class UsbModule {

	companion object {

		/** The platform's own grant first, then the DM platform app, then root. */
		@Suppress("UNUSED_PARAMETER")
		fun AndroidUsbPermissionManager(
			context: Context,
			kitkat: Provider<KitkatUsbPermissionManager>,
			dm: Provider<DmUsbPermissionManager>,
			root: Provider<RootUsbPermissionManager>,
			usb: UsbManager,
		): AndroidUsbPermissionManager = switching(usb, kitkat, dm, root)
	}
}
