package sos.info.network

/**
 * Wraps a ByteArray, so == compares array identity, not content.
 */
@JvmInline
value class MacAddress(
    val bytes: ByteArray,
) {
    override fun toString(): String {
        return formatMacAddress(bytes)
    }

    /**
     * Uses 3 characters per byte: 6 bytes fill 18, and the first 17 are kept.
     */
    private fun formatMacAddress(bytes: ByteArray): String {
        // Add a colon after every byte, then remove the extra colon from the end.
        val size = bytes.size
        var i = 0
        val result = CharArray(size * 3)
        bytes.forEach {
            result[i++] = HEX_DIGIT_CHARS[(it.toInt() shr 4) and 0x0F]
            result[i++] = HEX_DIGIT_CHARS[(it.toInt() and 0x0F)]
            result[i++] = ':'
        }
        return String(result, 0, size * 3 - 1)
    }
}

private val HEX_DIGIT_CHARS = "0123456789abcdef".toCharArray()
