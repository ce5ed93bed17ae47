package sos.info.network

/**
 * Holds an address in its text form; toString returns that text unchanged.
 */
@JvmInline
value class IpAddress(
    private val hostAddress: String,
) {
    override fun toString(): String = hostAddress

    companion object
}
