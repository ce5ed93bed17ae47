package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.time.auto.AutoTimeManager;
import sos.control.time.auto.android.AndroidAutoTimeManager;
import sos.control.time.auto.devicepolicy.DevicePolicyAutoTimeManager;

public final class TimeModule_Companion_AutoTimeManagerFactory implements Provider {
  public static AutoTimeManager AutoTimeManager(
      Provider<AndroidAutoTimeManager> androidAutoTimeManager,
      Provider<DevicePolicyAutoTimeManager> devicePolicyAutoTimeManager) {
    // Both candidates come in as Providers, so neither manager is created unless the module calls
    // get() on it.
    return Preconditions.checkNotNullFromProvides(TimeModule.Companion.AutoTimeManager(androidAutoTimeManager, devicePolicyAutoTimeManager));
  }
}
