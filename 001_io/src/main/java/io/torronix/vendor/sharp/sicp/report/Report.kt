/*
 * Base type for parsed replies, where a Factory turns a Reply into a concrete report.
 */
package io.torronix.vendor.sharp.sicp.report

import io.torronix.vendor.sharp.sicp.Reply

abstract class Report {
    interface Factory<T: Report> {
        fun from(reply: Reply): T
    }
}
