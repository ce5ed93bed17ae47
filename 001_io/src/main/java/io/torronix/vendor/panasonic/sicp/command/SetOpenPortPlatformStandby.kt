package io.torronix.vendor.panasonic.sicp.command

import io.torronix.vendor.panasonic.sicp.Command
import okio.Buffer

/**
 * SetOpenPortPlatformStandby, allows the displays POWER period to enter OPS to transfer data between direct platform I/Fs.
 *
 * Module is powered on and Ethernet out link is present or was present since last poweroff, just click POWER key to turn the application on. Otherwise (no Ethernet out link), double press POWER button to force application power on.
 *
 * Module is powered on and Ethernet out link is not present or was absent since last poweroff, double press POWER button to force application power on. Then later force application power on again.
 *
 * Module is powered down. Double press POWER button to power on module only (boot routine starts). For CEXP40k module, then force application power on to power on application also.
 *
 * Module is powered on and Ethernet out link is present or was present since last poweroff, just press POWER button to power down application only. Double press POWER button to power down application and module.
 *
 * Module is powered on and Ethernet out link is not present or was absent since last poweroff, double press POWER button to power down application and module.
 *
 * - Command name, parameters: `OPF:STB[0-1]`
 */
class SetOpenPortPlatformStandby private constructor(private val enabled: Boolean) : Command() {

	/**
	 * The constructor is private, so these are the only two instances. equals is not overridden,
	 * so two commands are equal only when they are the same instance.
	 */
	companion object {

		@JvmField
		val ENABLED = SetOpenPortPlatformStandby(true)

		@JvmField
		val DISABLED = SetOpenPortPlatformStandby(false)

	}

	/**
	 * The parameter is one digit. true writes `OPF:STB1` and false writes `OPF:STB0`, and no other
	 * value can be produced.
	 */
	override fun toByteString() = Buffer()
		.writeUtf8("OPF:STB")
		.writeUtf8(if (enabled) "1" else "0")
		.readByteString()

	override fun toString(): String = "SetOpenPortPlatformStandby(enabled=$enabled)"

}
