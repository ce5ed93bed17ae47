package io.torronix.vendor.philips.sicp

import okio.ByteString

/**
 * Base class for all supported SICP commands.
 */
abstract class Command {

  /**
   * Only the command bytes; PhilipsSicp puts the monitor and group bytes in front.
   */
  abstract fun toByteString(): ByteString

}
