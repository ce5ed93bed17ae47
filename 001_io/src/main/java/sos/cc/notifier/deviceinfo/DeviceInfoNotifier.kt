/*
 * Contract for a suspending call that reports device, firmware and product information.
 */
package sos.cc.notifier.deviceinfo

interface DeviceInfoNotifier {
  suspend fun notifyDeviceInfo()
}
