/*
 * Yields the ChargingTimeTracker through CcInfoModule.Companion.ChargingTimeTracker, passing a
 * Provider of MarshmallowChargingTimeTracker rather than an instance. This factory constructs
 * nothing itself. The Marshmallow tracker is built only if the module method calls get() on the
 * provider, so the module may never build it.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.info.battery.android.ChargingTimeTracker;
import sos.info.battery.android.MarshmallowChargingTimeTracker;

public final class CcInfoModule_Companion_ChargingTimeTrackerFactory implements Provider<ChargingTimeTracker> {
  /**
   * This provider is never resolved here; it reaches the module as it is.
   */
  private final Provider<MarshmallowChargingTimeTracker> marshmallowChargingTimeTrackerProvider;

  private CcInfoModule_Companion_ChargingTimeTrackerFactory(Provider<MarshmallowChargingTimeTracker> marshmallowChargingTimeTrackerProvider) {
    this.marshmallowChargingTimeTrackerProvider = marshmallowChargingTimeTrackerProvider;
  }

  @Override
  public ChargingTimeTracker get() {
    // The provider passes straight through, and a fresh module call happens on every get().
    return ChargingTimeTracker(marshmallowChargingTimeTrackerProvider);
  }

  public static CcInfoModule_Companion_ChargingTimeTrackerFactory create(Provider<MarshmallowChargingTimeTracker> marshmallowChargingTimeTrackerProvider) {
    return new CcInfoModule_Companion_ChargingTimeTrackerFactory(marshmallowChargingTimeTrackerProvider);
  }

  public static ChargingTimeTracker ChargingTimeTracker(
      Provider<MarshmallowChargingTimeTracker> marshmallowChargingTimeTrackerProvider) {
    // The returned tracker must be non-null, or checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(CcInfoModule.Companion.ChargingTimeTracker(marshmallowChargingTimeTrackerProvider));
  }
}
