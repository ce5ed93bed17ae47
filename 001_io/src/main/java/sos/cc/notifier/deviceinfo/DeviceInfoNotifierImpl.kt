/*
 * Sends three reports in a fixed order: firmware version with the device UID, then firmware type,
 * then product details with the Android release and hardware specs. Each action is built by its
 * factory from freshly gathered values and performed before the next is prepared. An exception
 * from an await other than the serial one ends the sequence, so the reports after it are not sent.
 */
package sos.cc.notifier.deviceinfo

import sos.cc.action.device.UpdateDeviceInfo
import sos.cc.action.device.firmware.NotifyDeviceFirmwareType
import sos.cc.action.device.firmware.NotifyDeviceVersion
import sos.device.info.DeviceInfoProvider
import sos.device.info.safeFirmware
import sos.identity.IdentityManager

import timber.log.Timber

class DeviceInfoNotifierImpl(
  private val identities: IdentityManager,
  private val deviceInfoProvider: DeviceInfoProvider,
  private val firmwareVersionActionFactory: NotifyDeviceVersion.Factory,
  private val firmwareTypeActionFactory: NotifyDeviceFirmwareType.Factory,
  private val infoActionFactory: UpdateDeviceInfo.Factory,
  private val specsProvider: SpecsProvider
) : DeviceInfoNotifier {

  override suspend fun notifyDeviceInfo() {
    Timber.i("Will report firmware info...")
    val deviceUid = identities.deviceUid
    val firmware = deviceInfoProvider.safeFirmware()
    val firmwareVersionAction = firmwareVersionActionFactory.create(deviceUid, firmware)
    firmwareVersionAction.perform()

    val firmwareType = deviceInfoProvider.firmwareType.await()
    val firmwareTypeAction = firmwareTypeActionFactory.create(firmwareType)
    firmwareTypeAction.perform()

    Timber.i("Will report product info...")
    val product = deviceInfoProvider.product.await()
    val brand = product.brand
    // Brand is prefixed to the model, so brand "Acme" and model "X1" give "Acme X1".
    val model = product.brand + " " + product.model
    // The serial alone is optional: a failure is logged and null is passed on instead of aborting
    // the report.
    val serial = runCatching { deviceInfoProvider.serial.await() }
      .onFailure { Timber.e(it) }
      .getOrNull()
    val androidVersion = deviceInfoProvider.version().release
    val specs = specsProvider.provideSpecs()

    val action = infoActionFactory.create(brand, model, serial, androidVersion, specs)
    action.perform()
  }
}
