/*
 * Gates NetworkInterfaceWlanMacs behind isEnabled, which by default holds only below SDK level 28.
 */
package sos.id.wlanmac

import android.os.Build

class AndroidNetworkInterfaceWlanMacs(
	interfaceName: String? = null,
	private val isEnabled: suspend () -> Boolean = { Build.VERSION.SDK_INT < 28 }
) : WlanMacs {

	private val delegate =
		NetworkInterfaceWlanMacs(interfaceName)

	override suspend fun canRead(): Boolean =
		isEnabled() && delegate.canRead()

	// The address is read first and isEnabled checked after, so the exception carries the address
	// that was read.
	override suspend fun await(): WlanMac =
		delegate.await()
			.also { if (!isEnabled()) throw InvalidWlanMacException(it.toString()) }
}
