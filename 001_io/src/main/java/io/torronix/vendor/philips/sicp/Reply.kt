/*
 * Holds a parsed SICP reply, whose first two bytes are the monitor and group ids and whose
 * remaining bytes are the data.
 */
package io.torronix.vendor.philips.sicp

import okio.BufferedSource
import okio.ByteString

data class Reply(
  private val monitorId: Int,
  private val groupId: Int,
  val data: ByteString,
) {

  /**
   * Empty data throws on data[0], and data[1] is read only when data[0] is zero.
   */
  val isSuccess: Boolean
    get() = data[0] != 0.toByte() || data[1] == 6.toByte()

  operator fun get(index: Int): Byte {
    return data[index]
  }

  fun throwIfFailure(name: String) = apply {
    if (!isSuccess) throw RuntimeException("'$name' command failed. Reply: $data")
  }

  companion object Factory {
    fun fromRaw(source: BufferedSource): Reply = Reply(
      source.readByte().toInt(),
      source.readByte().toInt(),
      source.readByteString()
    )
  }

}
