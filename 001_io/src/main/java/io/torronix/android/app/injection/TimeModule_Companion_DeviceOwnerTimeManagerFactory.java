package io.torronix.android.app.injection;

import android.content.ComponentName;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.time.devicepolicy.DevicePolicyTimeManager;

public final class TimeModule_Companion_DeviceOwnerTimeManagerFactory implements Provider {
  /**
   * Built through the given factory with the admin ComponentName; a null result throws
   * NullPointerException.
   */
  public static DevicePolicyTimeManager DeviceOwnerTimeManager(
      DevicePolicyTimeManager.Factory devicePolicyTimeManagerFactory,
      ComponentName adminComponentName) {
    return Preconditions.checkNotNullFromProvides(TimeModule.Companion.DeviceOwnerTimeManager(devicePolicyTimeManagerFactory, adminComponentName));
  }
}
