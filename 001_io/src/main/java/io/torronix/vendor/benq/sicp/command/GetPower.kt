/*
 * Singleton power query whose request bytes come from ofCommand with a zero third argument, and
 * whose reply Get.parseReport decodes through PowerReport.
 */
package io.torronix.vendor.benq.sicp.command

import io.torronix.vendor.benq.sicp.Command
import io.torronix.vendor.benq.sicp.ofCommand
import io.torronix.vendor.benq.sicp.report.PowerReport
import io.torronix.vendor.benq.sicp.report.Report

import okio.ByteString

object GetPower : Command(), Get<PowerReport> {

	override fun toByteString(): ByteString {
		return ByteString.ofCommand(0x67, 0x6c, 0)
	}

	override val reportFactory: Report.Factory<PowerReport>
		get() = PowerReport

	override fun toString(): String {
		return "GetPower"
	}
}
