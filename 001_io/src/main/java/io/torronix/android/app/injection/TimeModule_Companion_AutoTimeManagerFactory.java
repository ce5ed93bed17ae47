package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.time.auto.AutoTimeManager;
import sos.control.time.auto.android.AndroidAutoTimeManager;
import sos.control.time.auto.devicepolicy.DevicePolicyAutoTimeManager;

/**
 * Supplies an AutoTimeManager by passing two implementation providers, unresolved, to
 * TimeModule.Companion.AutoTimeManager. The module chooses which to obtain. A null result is
 * rejected.
 */
public final class TimeModule_Companion_AutoTimeManagerFactory implements Provider<AutoTimeManager> {
  private final Provider<AndroidAutoTimeManager> androidAutoTimeManagerProvider;
  private final Provider<DevicePolicyAutoTimeManager> devicePolicyAutoTimeManagerProvider;

  private TimeModule_Companion_AutoTimeManagerFactory(Provider<AndroidAutoTimeManager> androidAutoTimeManagerProvider, Provider<DevicePolicyAutoTimeManager> devicePolicyAutoTimeManagerProvider) {
    this.androidAutoTimeManagerProvider = androidAutoTimeManagerProvider;
    this.devicePolicyAutoTimeManagerProvider = devicePolicyAutoTimeManagerProvider;
  }

  @Override
  public AutoTimeManager get() {
    // Neither provider is resolved, so an implementation the module does not pick is never
    // constructed. Resolving both here would build both managers on every call.
    return AutoTimeManager(androidAutoTimeManagerProvider, devicePolicyAutoTimeManagerProvider);
  }

  public static TimeModule_Companion_AutoTimeManagerFactory create(Provider<AndroidAutoTimeManager> androidAutoTimeManagerProvider, Provider<DevicePolicyAutoTimeManager> devicePolicyAutoTimeManagerProvider) {
    return new TimeModule_Companion_AutoTimeManagerFactory(androidAutoTimeManagerProvider, devicePolicyAutoTimeManagerProvider);
  }

  public static AutoTimeManager AutoTimeManager(
      Provider<AndroidAutoTimeManager> androidAutoTimeManager,
      Provider<DevicePolicyAutoTimeManager> devicePolicyAutoTimeManager) {
    // The two providers are passed in the module's parameter order. A null return raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(TimeModule.Companion.AutoTimeManager(androidAutoTimeManager, devicePolicyAutoTimeManager));
  }
}
