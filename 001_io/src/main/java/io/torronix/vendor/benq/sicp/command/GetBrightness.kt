/*
 * Singleton brightness query whose request bytes come from ofCommand with a zero third argument,
 * and whose reply Get.parseReport decodes through BrightnessReport.
 */
package io.torronix.vendor.benq.sicp.command

import io.torronix.vendor.benq.sicp.Command
import io.torronix.vendor.benq.sicp.ofCommand
import io.torronix.vendor.benq.sicp.report.BrightnessReport
import io.torronix.vendor.benq.sicp.report.Report

import okio.ByteString

object GetBrightness : Command(), Get<BrightnessReport> {

	override fun toByteString(): ByteString {
		return ByteString.ofCommand(0x67, 0x62, 0)
	}

	override val reportFactory: Report.Factory<BrightnessReport>
		get() = BrightnessReport

	override fun toString(): String {
		return "GetBrightness"
	}
}
