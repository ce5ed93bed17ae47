@file:JvmName("AndroidWlanMacs")
@file:JvmMultifileClass

package sos.id.wlanmac

/**
 * Wraps this [WlanMacs] in a [SetWifiEnabledWlanMacs] created by [factory].
 */
fun WlanMacs.setWifiEnabled(
	factory: SetWifiEnabledWlanMacs.Factory
): SetWifiEnabledWlanMacs =
	factory.create(this)
