/*
 * Holds exactly six unsigned bytes, parsed from colon-separated hex and printed as uppercase
 * two-digit hex pairs.
 */
package sos.id.wlanmac

/**
 * **WLAN MAC** like 00:11:22:33:44:55.
 */
@JvmInline
value class WlanMac(private val value: UByteArray) {

    init {
        // Both constructors pass here, so "00:11" (two bytes) is rejected.
        if (value.size != 6) throw InvalidWlanMacException(value.contentToString())
    }

    /**
     * Parses [WlanMac] from string.
     */
    constructor(value: String) : this(
        try {
            value.split(":").map { it.toInt(16).toUByte() }.toUByteArray()
        } catch (e: RuntimeException) {
            throw InvalidWlanMacException(value, e)
        }
    )

    override fun toString(): String = value.asByteArray().joinToString(":") { String.format("%02X", it) }
}
