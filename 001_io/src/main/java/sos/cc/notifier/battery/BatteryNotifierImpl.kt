/*
 * Reports battery status by reading the current battery info from the provider and performing a
 * notify action built from it.
 */
package sos.cc.notifier.battery

import sos.cc.action.device.battery.NotifyBatteryStatus
import sos.info.battery.BatteryInfoProvider

import timber.log.Timber

class BatteryNotifierImpl(
  private val infoProvider: BatteryInfoProvider,
  private val actionFactory: NotifyBatteryStatus.Factory
) : BatteryNotifier {

  override suspend fun notifyBatteryStatus() {
    Timber.i("Will report battery...")
    val info = infoProvider.getBatteryInfo()
    val action = actionFactory.create(info)
    // Battery info is read on each call, so the report reflects the current state.
    action.perform()
  }
}
