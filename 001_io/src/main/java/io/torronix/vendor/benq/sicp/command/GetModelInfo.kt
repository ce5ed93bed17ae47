/*
 * Builds a 17-byte model-info request: two fixed bytes, the which selector, then fourteen zero
 * bytes. which is checked against 0 and 6 on construction, and toString pads it to eight hex
 * digits, so which 3 prints GetModelInfo(0x00000003).
 */
package io.torronix.vendor.benq.sicp.command

import io.torronix.vendor.benq.sicp.Command
import io.torronix.vendor.benq.sicp.report.ModelInfoReport
import io.torronix.vendor.benq.sicp.report.Report
import io.torronix.vendor.benq.sicp.util.Validation

import okio.ByteString

class GetModelInfo(private val which: Int) : Command(), Get<ModelInfoReport> {

	init {
		Validation.requireRange("which", which, 0, 6)
	}

	override fun toByteString(): ByteString {
		return ByteString.of(
				0x67.toByte(), 0x20.toByte(),
				which.toByte(), 0x00, 0x00, 0x00, 0x00,
				0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
				0x00, 0x00, 0x00, 0x00
		)
	}

	override fun toString(): String {
		val hex = String.format("%08X", which)
		return "GetModelInfo(0x$hex)"
	}

	override val reportFactory: Report.Factory<ModelInfoReport>
		get() = ModelInfoReport
}
