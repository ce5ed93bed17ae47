/*
 * Wraps the model text from a reply and rejects blank text.
 */
package io.torronix.vendor.sharp.sicp.report

import io.torronix.vendor.sharp.sicp.Reply

class ModelReport(
    val model: String,
) : Report() {
    companion object Factory : Report.Factory<ModelReport> {
        override fun from(reply: Reply): ModelReport {
            // Empty or whitespace-only data throws IllegalStateException through error.
            return ModelReport(reply.stringData().ifBlank { error("Required value was null.") })
        }
    }
}
