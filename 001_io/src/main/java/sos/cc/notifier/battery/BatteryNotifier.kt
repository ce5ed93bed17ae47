/*
 * Contract for a suspending call that reports the device's battery status.
 */
package sos.cc.notifier.battery

interface BatteryNotifier {
  suspend fun notifyBatteryStatus()
}
