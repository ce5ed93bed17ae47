/*
 * Supplies the Sleep implementation that CcPowerModule.Companion_2.Sleep chooses from Android,
 * device-policy, Dm and root candidates. All four arrive as unresolved providers, so constructing
 * this class or calling get builds none of them directly; a candidate is created only if the
 * module method calls get on it. In particular the DevicePolicySleep candidate, which needs a
 * device-admin ComponentName, is built only when the module asks for it. Nothing is kept, so each
 * get reruns the choice.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.sleep.Sleep;
import sos.control.sleep.android.AndroidSleep;
import sos.control.sleep.devicepolicy.DevicePolicySleep;
import sos.control.sleep.dm.DmSleep;
import sos.control.sleep.root.RootSleep;

public final class CcPowerModule_Companion_SleepFactory implements Provider<Sleep> {
  private final Provider<AndroidSleep> lazyAndroidSleep;

  private final Provider<DevicePolicySleep> lazyDevicePolicySleep;

  private final Provider<DmSleep> lazyDmSleep;

  private final Provider<RootSleep> lazyRootSleep;

  private CcPowerModule_Companion_SleepFactory(Provider<AndroidSleep> lazyAndroidSleep, Provider<DevicePolicySleep> lazyDevicePolicySleep, Provider<DmSleep> lazyDmSleep, Provider<RootSleep> lazyRootSleep) {
    this.lazyAndroidSleep = lazyAndroidSleep;
    this.lazyDevicePolicySleep = lazyDevicePolicySleep;
    this.lazyDmSleep = lazyDmSleep;
    this.lazyRootSleep = lazyRootSleep;
  }

  @Override
  public Sleep get() {
    return Sleep(lazyAndroidSleep, lazyDevicePolicySleep, lazyDmSleep, lazyRootSleep);
  }

  public static CcPowerModule_Companion_SleepFactory create(Provider<AndroidSleep> lazyAndroidSleep, Provider<DevicePolicySleep> lazyDevicePolicySleep, Provider<DmSleep> lazyDmSleep, Provider<RootSleep> lazyRootSleep) {
    return new CcPowerModule_Companion_SleepFactory(lazyAndroidSleep, lazyDevicePolicySleep, lazyDmSleep, lazyRootSleep);
  }

  public static Sleep Sleep(final Provider<AndroidSleep> lazyAndroidSleep,
      final Provider<DevicePolicySleep> lazyDevicePolicySleep, final Provider<DmSleep> lazyDmSleep,
      final Provider<RootSleep> lazyRootSleep) {
    // A null result from the selection becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CcPowerModule.Companion_2.Sleep(lazyAndroidSleep, lazyDevicePolicySleep, lazyDmSleep, lazyRootSleep));
  }
}
