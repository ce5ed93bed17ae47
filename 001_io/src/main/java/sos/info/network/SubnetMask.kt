/*
 * Stores a subnet mask as a prefix length and prints it as a dotted quad.
 */
package sos.info.network

import java.util.Locale

@JvmInline
value class SubnetMask(
    private val prefixLength: Int,
) {
    override fun toString(): String = formatNetworkMask(prefixLength)

    private fun formatNetworkMask(prefixLength: Int): String {
        // The top prefixLength bits of the low 32 bits are set.
        val value = -1L ushr (32 - prefixLength) shl (32 - prefixLength)
        return String.format(
            Locale.ROOT, "%d.%d.%d.%d",
            value ushr 24 and 0xFF,
            value ushr 16 and 0xFF,
            value ushr 8 and 0xFF,
            value ushr 0 and 0xFF
        )
    }
}
