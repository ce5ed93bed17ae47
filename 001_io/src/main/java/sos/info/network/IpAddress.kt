/*
 * Wraps an address's text form in an inline class that prints it unchanged.
 */
package sos.info.network

@JvmInline
value class IpAddress(
    private val hostAddress: String,
) {
    /** The text form. */
    val value: String get() = hostAddress

    override fun toString(): String = hostAddress

    companion object
}
