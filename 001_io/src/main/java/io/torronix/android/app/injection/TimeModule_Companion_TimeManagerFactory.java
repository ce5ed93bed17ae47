package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.time.TimeManager;
import sos.control.time.android.AndroidTimeManager;
import sos.control.time.devicepolicy.DevicePolicyTimeManager;
import sos.control.time.dm.DmTimeManager;

public final class TimeModule_Companion_TimeManagerFactory implements Provider {
  /**
   * The two DmTimeManager Providers share one type, so swapping dmTimeManager and
   * fallbackDmTimeManager still compiles but changes which one is used.
   */
  public static TimeManager TimeManager(Provider<AndroidTimeManager> androidTimeManager,
      Provider<DevicePolicyTimeManager> devicePolicyTimeManager,
      Provider<DmTimeManager> dmTimeManager,
      Provider<DmTimeManager> fallbackDmTimeManager) {
    return Preconditions.checkNotNullFromProvides(TimeModule.Companion.TimeManager(androidTimeManager, devicePolicyTimeManager, dmTimeManager, fallbackDmTimeManager));
  }
}
