package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.device.info.firmware.BenqFirmware;
import sos.device.info.firmware.BenqSl2kFirmware;
import sos.device.info.firmware.Firmware;
import sos.device.info.firmware.PhilipsFirmware;
import sos.device.info.firmware.VestelFirmware;

public final class DeviceInfoModule_Companion_FirmwareFactory implements Provider {
  /**
   * Vendor firmware readers come as Providers, so none is built here; the module can obtain only
   * the one it selects.
   */
  public static Firmware Firmware(final Provider<BenqFirmware> benqFirmware,
      final Provider<BenqSl2kFirmware> benqSl2kFirmware,
      final Provider<PhilipsFirmware> philipsFirmware,
      final Provider<VestelFirmware> vestelFirmware) {
    return Preconditions.checkNotNullFromProvides(DeviceInfoModule.Companion.Firmware(benqFirmware, benqSl2kFirmware, philipsFirmware, vestelFirmware));
  }
}
