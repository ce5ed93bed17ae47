/*
 * Declares a suspending call that reports the device temperature.
 */
package sos.cc.notifier.temperature

internal interface TemperatureNotifier {
    suspend fun notifyTemperature()
}
