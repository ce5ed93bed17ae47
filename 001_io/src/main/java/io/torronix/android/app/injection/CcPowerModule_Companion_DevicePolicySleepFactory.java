/*
 * Builds a DevicePolicySleep from a DevicePolicySleep.Factory and a device-admin ComponentName
 * through CcPowerModule.Companion_2.DevicePolicySleep. Both inputs are resolved eagerly on every
 * get, so the ComponentName must be obtainable whenever this provider is asked.
 */
package io.torronix.android.app.injection;

import android.content.ComponentName;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.sleep.devicepolicy.DevicePolicySleep;

public final class CcPowerModule_Companion_DevicePolicySleepFactory implements Provider<DevicePolicySleep> {
  private final Provider<DevicePolicySleep.Factory> devicePolicySleepFactoryProvider;

  /**
   * ComponentName of the device admin handed to the sleep factory; it is fetched again on each
   * get.
   */
  private final Provider<ComponentName> deviceAdminProvider;

  private CcPowerModule_Companion_DevicePolicySleepFactory(Provider<DevicePolicySleep.Factory> devicePolicySleepFactoryProvider, Provider<ComponentName> deviceAdminProvider) {
    this.devicePolicySleepFactoryProvider = devicePolicySleepFactoryProvider;
    this.deviceAdminProvider = deviceAdminProvider;
  }

  @Override
  public DevicePolicySleep get() {
    return DevicePolicySleep(devicePolicySleepFactoryProvider.get(), deviceAdminProvider.get());
  }

  public static CcPowerModule_Companion_DevicePolicySleepFactory create(Provider<DevicePolicySleep.Factory> devicePolicySleepFactoryProvider, Provider<ComponentName> deviceAdminProvider) {
    return new CcPowerModule_Companion_DevicePolicySleepFactory(devicePolicySleepFactoryProvider, deviceAdminProvider);
  }

  public static DevicePolicySleep DevicePolicySleep(final DevicePolicySleep.Factory devicePolicySleepFactory,
      final ComponentName deviceAdmin) {
    // A null result from the module produces a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CcPowerModule.Companion_2.DevicePolicySleep(devicePolicySleepFactory, deviceAdmin));
  }
}
