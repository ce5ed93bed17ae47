/*
 * Declares suspending operations to open a SerialPort from Options and to close all ports.
 */
package io.torronix.display.j2js.serial

interface Serial {

  suspend fun openPort(options: Options): SerialPort

  suspend fun closeAll()

}
