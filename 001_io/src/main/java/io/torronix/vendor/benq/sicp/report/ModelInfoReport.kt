/*
 * Decodes a model-information reply into its selector byte and text after checking the header
 * bytes and a 17-byte data length.
 */
package io.torronix.vendor.benq.sicp.report

import io.torronix.vendor.benq.sicp.Reply
import io.torronix.vendor.benq.sicp.util.Validation.checkReply

data class ModelInfoReport(
    private val which: Int,
    val text: String,
) : Report() {
    companion object Factory : Report.Factory<ModelInfoReport> {
        override fun from(reply: Reply): ModelInfoReport {
            checkReply(reply, 0x72, 0x20, 15)
            // Byte 2 becomes which, and the 14 bytes after it become the text, also trimmed of
            // whitespace.
            return ModelInfoReport(
                reply[2].toInt(),
                // The text is NUL-padded; keep only what precedes the first NUL.
                reply.data.substring(3).string(Charsets.US_ASCII).substringBefore('\u0000')
                    .trim()
            )
        }
    }
}
