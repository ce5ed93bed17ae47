package io.torronix.android.app.injection;

import android.content.ComponentName;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.time.auto.devicepolicy.DevicePolicyAutoTimeManager;

/**
 * Supplies a DevicePolicyAutoTimeManager by resolving both its Factory and an admin ComponentName.
 * These are passed to TimeModule.Companion.DeviceOwnerAutoTimeManager. A null result is rejected.
 */
public final class TimeModule_Companion_DeviceOwnerAutoTimeManagerFactory implements Provider<DevicePolicyAutoTimeManager> {
  private final Provider<DevicePolicyAutoTimeManager.Factory> devicePolicyAutoTimeManagerFactoryProvider;
  /**
   * The admin component that the module receives alongside the factory. It is resolved on every
   * get.
   */
  private final Provider<ComponentName> adminComponentNameProvider;

  private TimeModule_Companion_DeviceOwnerAutoTimeManagerFactory(Provider<DevicePolicyAutoTimeManager.Factory> devicePolicyAutoTimeManagerFactoryProvider, Provider<ComponentName> adminComponentNameProvider) {
    this.devicePolicyAutoTimeManagerFactoryProvider = devicePolicyAutoTimeManagerFactoryProvider;
    this.adminComponentNameProvider = adminComponentNameProvider;
  }

  @Override
  public DevicePolicyAutoTimeManager get() {
    // Both dependencies are obtained before the module runs, factory first, then ComponentName.
    // The module therefore always receives concrete values, not providers.
    return DeviceOwnerAutoTimeManager(devicePolicyAutoTimeManagerFactoryProvider.get(), adminComponentNameProvider.get());
  }

  public static TimeModule_Companion_DeviceOwnerAutoTimeManagerFactory create(Provider<DevicePolicyAutoTimeManager.Factory> devicePolicyAutoTimeManagerFactoryProvider, Provider<ComponentName> adminComponentNameProvider) {
    return new TimeModule_Companion_DeviceOwnerAutoTimeManagerFactory(devicePolicyAutoTimeManagerFactoryProvider, adminComponentNameProvider);
  }

  public static DevicePolicyAutoTimeManager DeviceOwnerAutoTimeManager(
      DevicePolicyAutoTimeManager.Factory devicePolicyAutoTimeManagerFactory,
      ComponentName adminComponentName) {
    // The concrete DevicePolicyAutoTimeManager type is returned, not the AutoTimeManager
    // interface. A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(TimeModule.Companion.DeviceOwnerAutoTimeManager(devicePolicyAutoTimeManagerFactory, adminComponentName));
  }
}
