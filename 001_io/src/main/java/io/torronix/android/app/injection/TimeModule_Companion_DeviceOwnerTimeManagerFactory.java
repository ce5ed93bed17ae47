package io.torronix.android.app.injection;

import android.content.ComponentName;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.time.devicepolicy.DevicePolicyTimeManager;

/**
 * Supplies a DevicePolicyTimeManager from its resolved Factory and admin ComponentName via
 * TimeModule.Companion.DeviceOwnerTimeManager. A null result is rejected.
 */
public final class TimeModule_Companion_DeviceOwnerTimeManagerFactory implements Provider<DevicePolicyTimeManager> {
  private final Provider<DevicePolicyTimeManager.Factory> devicePolicyTimeManagerFactoryProvider;
  private final Provider<ComponentName> adminComponentNameProvider;

  private TimeModule_Companion_DeviceOwnerTimeManagerFactory(Provider<DevicePolicyTimeManager.Factory> devicePolicyTimeManagerFactoryProvider, Provider<ComponentName> adminComponentNameProvider) {
    this.devicePolicyTimeManagerFactoryProvider = devicePolicyTimeManagerFactoryProvider;
    this.adminComponentNameProvider = adminComponentNameProvider;
  }

  @Override
  public DevicePolicyTimeManager get() {
    // The factory and the admin ComponentName are both resolved on each call, in that order, and
    // the module builds the manager from them.
    return DeviceOwnerTimeManager(devicePolicyTimeManagerFactoryProvider.get(), adminComponentNameProvider.get());
  }

  public static TimeModule_Companion_DeviceOwnerTimeManagerFactory create(Provider<DevicePolicyTimeManager.Factory> devicePolicyTimeManagerFactoryProvider, Provider<ComponentName> adminComponentNameProvider) {
    return new TimeModule_Companion_DeviceOwnerTimeManagerFactory(devicePolicyTimeManagerFactoryProvider, adminComponentNameProvider);
  }

  public static DevicePolicyTimeManager DeviceOwnerTimeManager(
      DevicePolicyTimeManager.Factory devicePolicyTimeManagerFactory,
      ComponentName adminComponentName) {
    // The concrete DevicePolicyTimeManager type is exposed. checkNotNullFromProvides throws a
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(TimeModule.Companion.DeviceOwnerTimeManager(devicePolicyTimeManagerFactory, adminComponentName));
  }
}
