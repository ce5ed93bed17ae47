package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.device.info.firmware.BenqFirmware;
import sos.device.info.firmware.BenqSl2kFirmware;
import sos.device.info.firmware.Firmware;
import sos.device.info.firmware.PhilipsFirmware;
import sos.device.info.firmware.VestelFirmware;

public final class DeviceInfoModule_Companion_FirmwareFactory implements Provider<Firmware> {
  private final Provider<final Provider<BenqFirmware>> benqFirmwareProvider;

  private final Provider<final Provider<BenqSl2kFirmware>> benqSl2kFirmwareProvider;

  private final Provider<final Provider<PhilipsFirmware>> philipsFirmwareProvider;

  private final Provider<final Provider<VestelFirmware>> vestelFirmwareProvider;

  private DeviceInfoModule_Companion_FirmwareFactory(Provider<final Provider<BenqFirmware>> benqFirmwareProvider, Provider<final Provider<BenqSl2kFirmware>> benqSl2kFirmwareProvider, Provider<final Provider<PhilipsFirmware>> philipsFirmwareProvider, Provider<final Provider<VestelFirmware>> vestelFirmwareProvider) {
    this.benqFirmwareProvider = benqFirmwareProvider;
    this.benqSl2kFirmwareProvider = benqSl2kFirmwareProvider;
    this.philipsFirmwareProvider = philipsFirmwareProvider;
    this.vestelFirmwareProvider = vestelFirmwareProvider;
  }

  @Override
  public Firmware get() {
    return Firmware(benqFirmwareProvider.get(), benqSl2kFirmwareProvider.get(), philipsFirmwareProvider.get(), vestelFirmwareProvider.get());
  }

  public static DeviceInfoModule_Companion_FirmwareFactory create(Provider<final Provider<BenqFirmware>> benqFirmwareProvider, Provider<final Provider<BenqSl2kFirmware>> benqSl2kFirmwareProvider, Provider<final Provider<PhilipsFirmware>> philipsFirmwareProvider, Provider<final Provider<VestelFirmware>> vestelFirmwareProvider) {
    return new DeviceInfoModule_Companion_FirmwareFactory(benqFirmwareProvider, benqSl2kFirmwareProvider, philipsFirmwareProvider, vestelFirmwareProvider);
  }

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
