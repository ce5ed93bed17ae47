package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.time.TimeManager;
import sos.control.time.android.AndroidTimeManager;
import sos.control.time.devicepolicy.DevicePolicyTimeManager;
import sos.control.time.dm.DmTimeManager;

/**
 * Supplies a TimeManager by passing four unresolved implementation providers to
 * TimeModule.Companion.TimeManager. These are an Android one, a device-policy one, and two of type
 * DmTimeManager. The module chooses among them, and the result is null-checked.
 */
public final class TimeModule_Companion_TimeManagerFactory implements Provider<TimeManager> {
  private final Provider<AndroidTimeManager> androidTimeManagerProvider;
  private final Provider<DevicePolicyTimeManager> devicePolicyTimeManagerProvider;
  /**
   * One of two providers of the same DmTimeManager type. Only position tells it apart from
   * fallbackDmTimeManagerProvider.
   */
  private final Provider<DmTimeManager> dmTimeManagerProvider;
  /**
   * The same type as the field above, so it is told apart only by its position as the fourth
   * argument.
   */
  private final Provider<DmTimeManager> fallbackDmTimeManagerProvider;

  private TimeModule_Companion_TimeManagerFactory(Provider<AndroidTimeManager> androidTimeManagerProvider, Provider<DevicePolicyTimeManager> devicePolicyTimeManagerProvider, Provider<DmTimeManager> dmTimeManagerProvider, Provider<DmTimeManager> fallbackDmTimeManagerProvider) {
    this.androidTimeManagerProvider = androidTimeManagerProvider;
    this.devicePolicyTimeManagerProvider = devicePolicyTimeManagerProvider;
    this.dmTimeManagerProvider = dmTimeManagerProvider;
    this.fallbackDmTimeManagerProvider = fallbackDmTimeManagerProvider;
  }

  @Override
  public TimeManager get() {
    // No provider is resolved. Only the managers the module calls get on are constructed, and the
    // unused ones cost nothing.
    return TimeManager(androidTimeManagerProvider, devicePolicyTimeManagerProvider, dmTimeManagerProvider, fallbackDmTimeManagerProvider);
  }

  public static TimeModule_Companion_TimeManagerFactory create(Provider<AndroidTimeManager> androidTimeManagerProvider, Provider<DevicePolicyTimeManager> devicePolicyTimeManagerProvider, Provider<DmTimeManager> dmTimeManagerProvider, Provider<DmTimeManager> fallbackDmTimeManagerProvider) {
    return new TimeModule_Companion_TimeManagerFactory(androidTimeManagerProvider, devicePolicyTimeManagerProvider, dmTimeManagerProvider, fallbackDmTimeManagerProvider);
  }

  public static TimeManager TimeManager(Provider<AndroidTimeManager> androidTimeManager,
      Provider<DevicePolicyTimeManager> devicePolicyTimeManager,
      Provider<DmTimeManager> dmTimeManager,
      Provider<DmTimeManager> fallbackDmTimeManager) {
    // Positional order is critical. Swapping the third and fourth arguments compiles, because both
    // are Provider of DmTimeManager, yet it exchanges the primary and fallback roles. A null
    // result throws.
    return Preconditions.checkNotNullFromProvides(TimeModule.Companion.TimeManager(androidTimeManager, devicePolicyTimeManager, dmTimeManager, fallbackDmTimeManager));
  }
}
