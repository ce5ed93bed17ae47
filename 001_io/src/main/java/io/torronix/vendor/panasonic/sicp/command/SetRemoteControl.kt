package io.torronix.vendor.panasonic.sicp.command

import io.torronix.vendor.panasonic.sicp.Command
import io.torronix.vendor.panasonic.sicp.util.Validation
import okio.Buffer
import okio.ByteString

/**
 * SetRemoteControl, locking some non sicp control on TV device
 * - Command name, parameters: `OSP:RCM[0-3]`
 *
 * 0: All remote control actions can conduct.
 * 1: Remote control from HDMI2 (Pin-1) and HDMI3 (Pin-3) of slot1 module will be locked. (only operates by sending below sicp command)
 * 2: Remote control from HDMI2 (Pin-1) and HDMI3 (Pin-3) of slot1 module will be locked. (only operates by sending below sicp command) Remote control from external input terminal from HDMI1(Tx) and HDMI2(Rx) will be locked.
 * 3: All remote control actions (infrared, key button, HDMI terminal, touch screen) can't conduct.
 */
class SetRemoteControl private constructor(private val level: Int) : Command() {

	/**
	 * Only levels 0 and 3 are exposed. Levels 1 and 2 cannot be created because the constructor is
	 * private.
	 */
	companion object {

		@JvmField
		val UNLOCK_ALL = SetRemoteControl(0)

		@JvmField
		val LOCK_ALL = SetRemoteControl(3)

	}

	init {
		Validation.requireRange("level", level, 0, 3)
	}

	/**
	 * The level is written as one unpadded digit, e.g. 3 gives `OSP:RCM3`.
	 */
	override fun toByteString(): ByteString = Buffer()
		.writeUtf8("OSP:RCM")
		.writeUtf8(level.toString())
		.readByteString()

	override fun toString(): String = "SetRemoteControl(level=$level)"

}
