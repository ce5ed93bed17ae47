package io.torronix.android.app.injection;

import android.content.ComponentName;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.time.auto.devicepolicy.DevicePolicyAutoTimeManager;

public final class TimeModule_Companion_DeviceOwnerAutoTimeManagerFactory implements Provider {
  /**
   * Built through the given factory with the admin ComponentName passed in; a null result throws
   * NullPointerException.
   */
  public static DevicePolicyAutoTimeManager DeviceOwnerAutoTimeManager(
      DevicePolicyAutoTimeManager.Factory devicePolicyAutoTimeManagerFactory,
      ComponentName adminComponentName) {
    return Preconditions.checkNotNullFromProvides(TimeModule.Companion.DeviceOwnerAutoTimeManager(devicePolicyAutoTimeManagerFactory, adminComponentName));
  }
}
