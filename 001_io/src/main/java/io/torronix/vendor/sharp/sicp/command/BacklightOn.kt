/*
 * Fixed command text BOMD0001, which is BacklightOff's BOMD code with the value 0001.
 */
package io.torronix.vendor.sharp.sicp.command

import io.torronix.vendor.sharp.sicp.Command

object BacklightOn : Command() {
    override fun toString() = "BOMD0001"
}
