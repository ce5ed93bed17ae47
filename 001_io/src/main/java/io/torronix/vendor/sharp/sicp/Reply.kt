/*
 * Wraps a raw reply string: one starting with ERR counts as a failure, which throwIfFailure raises
 * as an exception.
 */
package io.torronix.vendor.sharp.sicp

data class Reply(private val data: String) {
    fun stringData(): String = data.trim()
    val isSuccess get() = !data.startsWith("ERR")

    fun throwIfFailure(name: String): Reply {
        if (!isSuccess) {
            throw RuntimeException("'$name' command failed. Reply: $data")
        }
        return this
    }
}
