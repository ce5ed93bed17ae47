/*
 * Base for parsed replies; a Factory builds a given subtype from a Reply.
 */
package io.torronix.vendor.benq.sicp.report

import io.torronix.vendor.benq.sicp.Reply

abstract class Report {
    interface Factory<T : Report> {
        fun from(reply: Reply): T
    }
}
