/*
 * Declares a suspending light-sensor read that returns an Int, plus an empty companion object that
 * can take extensions on LuxReader.Companion.
 */
package sos.control.brightness.mobipintech.lux

interface LuxReader {

  suspend fun readLightSensor(): Int

  companion object
}
