/*
 * Singleton volume query whose request bytes come from ofCommand with a zero third argument, and
 * whose reply Get.parseReport decodes through VolumeReport.
 */
package io.torronix.vendor.benq.sicp.command

import io.torronix.vendor.benq.sicp.Command
import io.torronix.vendor.benq.sicp.ofCommand
import io.torronix.vendor.benq.sicp.report.Report
import io.torronix.vendor.benq.sicp.report.VolumeReport

import okio.ByteString

object GetVolume : Command(), Get<VolumeReport> {

	override fun toByteString(): ByteString {
		return ByteString.ofCommand(0x67, 0x66, 0)
	}

	override val reportFactory: Report.Factory<VolumeReport>
		get() = VolumeReport

	override fun toString(): String {
		return "GetVolume"
	}
}
