/*
 * Subclasses supply the command bytes sent after the two-digit monitor ID.
 */
package io.torronix.vendor.benq.sicp

import okio.ByteString

abstract class Command {

	abstract fun toByteString(): ByteString

}
