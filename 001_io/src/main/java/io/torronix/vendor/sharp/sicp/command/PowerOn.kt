/*
 * Fixed command text POWR0001; GetPower queries the same POWR code.
 */
package io.torronix.vendor.sharp.sicp.command

import io.torronix.vendor.sharp.sicp.Command

object PowerOn : Command() {
    override fun toString(): String = "POWR0001"
}
