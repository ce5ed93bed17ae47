/*
 * Singleton power-save query whose request bytes come from ofCommand with a zero third argument,
 * and whose reply Get.parseReport decodes through PowerSaveReport.
 */
package io.torronix.vendor.benq.sicp.command

import io.torronix.vendor.benq.sicp.Command
import io.torronix.vendor.benq.sicp.ofCommand
import io.torronix.vendor.benq.sicp.report.PowerSaveReport
import io.torronix.vendor.benq.sicp.report.Report

import okio.ByteString

object GetPowerSave : Command(), Get<PowerSaveReport> {

	override fun toByteString(): ByteString {
		return ByteString.ofCommand(0x67, -0x27, 0)
	}

	override val reportFactory: Report.Factory<PowerSaveReport>
		get() = PowerSaveReport

	override fun toString(): String {
		return "GetPowerSave"
	}
}
