/*
 * Supplies the Firmware chosen by DeviceInfoModule.Companion.Firmware from Benq, BenqSl2k, Philips
 * and Vestel candidates. All four are passed as unresolved providers, so calling get constructs
 * none of them directly; only those the module method asks for are built. The choice is rerun on
 * every get, since nothing is kept.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.device.info.firmware.BenqFirmware;
import sos.device.info.firmware.BenqSl2kFirmware;
import sos.device.info.firmware.Firmware;
import sos.device.info.firmware.PhilipsFirmware;
import sos.device.info.firmware.VestelFirmware;

public final class DeviceInfoModule_Companion_FirmwareFactory implements Provider<Firmware> {
  private final Provider<BenqFirmware> benqFirmwareProvider;

  private final Provider<BenqSl2kFirmware> benqSl2kFirmwareProvider;

  private final Provider<PhilipsFirmware> philipsFirmwareProvider;

  private final Provider<VestelFirmware> vestelFirmwareProvider;

  /**
   * Each parameter has a distinct Provider type, so reordering them fails to compile; the order
   * mirrors the module method.
   */
  private DeviceInfoModule_Companion_FirmwareFactory(Provider<BenqFirmware> benqFirmwareProvider, Provider<BenqSl2kFirmware> benqSl2kFirmwareProvider, Provider<PhilipsFirmware> philipsFirmwareProvider, Provider<VestelFirmware> vestelFirmwareProvider) {
    this.benqFirmwareProvider = benqFirmwareProvider;
    this.benqSl2kFirmwareProvider = benqSl2kFirmwareProvider;
    this.philipsFirmwareProvider = philipsFirmwareProvider;
    this.vestelFirmwareProvider = vestelFirmwareProvider;
  }

  @Override
  public Firmware get() {
    // The fields go through as providers, not values, so no firmware candidate is resolved in this
    // method.
    return Firmware(benqFirmwareProvider, benqSl2kFirmwareProvider, philipsFirmwareProvider, vestelFirmwareProvider);
  }

  public static DeviceInfoModule_Companion_FirmwareFactory create(Provider<BenqFirmware> benqFirmwareProvider, Provider<BenqSl2kFirmware> benqSl2kFirmwareProvider, Provider<PhilipsFirmware> philipsFirmwareProvider, Provider<VestelFirmware> vestelFirmwareProvider) {
    return new DeviceInfoModule_Companion_FirmwareFactory(benqFirmwareProvider, benqSl2kFirmwareProvider, philipsFirmwareProvider, vestelFirmwareProvider);
  }

  public static Firmware Firmware(final Provider<BenqFirmware> benqFirmware,
      final Provider<BenqSl2kFirmware> benqSl2kFirmware,
      final Provider<PhilipsFirmware> philipsFirmware,
      final Provider<VestelFirmware> vestelFirmware) {
    // A null Firmware from the module becomes a NullPointerException, so injected Firmware is
    // never null.
    return Preconditions.checkNotNullFromProvides(DeviceInfoModule.Companion.Firmware(benqFirmware, benqSl2kFirmware, philipsFirmware, vestelFirmware));
  }
}
