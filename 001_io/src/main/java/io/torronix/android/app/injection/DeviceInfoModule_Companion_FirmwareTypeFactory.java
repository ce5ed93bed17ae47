/*
 * Supplies the FirmwareType reported by DeviceInfoModule.Companion.FirmwareType, which takes no
 * inputs; get queries it anew each time.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.device.info.firmware.FirmwareType;

public final class DeviceInfoModule_Companion_FirmwareTypeFactory implements Provider<FirmwareType> {
  @Override
  public FirmwareType get() {
    return FirmwareType();
  }

  public static DeviceInfoModule_Companion_FirmwareTypeFactory create() {
    // Returns the single shared instance created lazily in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static FirmwareType FirmwareType() {
    return Preconditions.checkNotNullFromProvides(DeviceInfoModule.Companion.FirmwareType());
  }

  private static final class InstanceHolder {
    private static final DeviceInfoModule_Companion_FirmwareTypeFactory INSTANCE = new DeviceInfoModule_Companion_FirmwareTypeFactory();
  }
}
