/*
 * Fixed command text BOMD0000; it pairs with BacklightOn's BOMD0001 and GetBacklight's BOMD????.
 */
package io.torronix.vendor.sharp.sicp.command

import io.torronix.vendor.sharp.sicp.Command

object BacklightOff : Command() {
    override fun toString() = "BOMD0000"
}
