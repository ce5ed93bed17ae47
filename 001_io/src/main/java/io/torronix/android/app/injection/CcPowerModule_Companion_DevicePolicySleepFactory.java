package io.torronix.android.app.injection;

import android.content.ComponentName;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.sleep.devicepolicy.DevicePolicySleep;

public final class CcPowerModule_Companion_DevicePolicySleepFactory implements Provider {
  /**
   * The device-admin ComponentName goes into the sleep factory; a null result throws
   * NullPointerException here.
   */
  public static DevicePolicySleep DevicePolicySleep(final DevicePolicySleep.Factory devicePolicySleepFactory,
      final ComponentName deviceAdmin) {
    return Preconditions.checkNotNullFromProvides(CcPowerModule.Companion_2.DevicePolicySleep(devicePolicySleepFactory, deviceAdmin));
  }
}
