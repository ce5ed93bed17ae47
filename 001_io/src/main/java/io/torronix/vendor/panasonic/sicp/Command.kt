/*
 * Subclasses encode themselves as the raw bytes sent as a request body.
 */
package io.torronix.vendor.panasonic.sicp

import okio.ByteString

abstract class Command {

	abstract fun toByteString(): ByteString

}
