package io.torronix.display.j2js.serial

import java.io.Closeable
import kotlinx.coroutines.flow.Flow
import okio.ByteString

/**
 * Interface for controlling an individual serial port.
 */
interface SerialPort : Closeable {
	/**
	 * Returns a [Flow] that emits each received [Event] to the collector.
	 */
	fun listen(): Flow<Event>

	/**
	 * Writes the **data** to the serial port.
	 */
	suspend fun write(data: ByteString)
}
