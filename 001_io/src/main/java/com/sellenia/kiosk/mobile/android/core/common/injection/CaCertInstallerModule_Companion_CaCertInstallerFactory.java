/*
 * Builds a CaCertInstaller from four inputs through CaCertInstallerModule.Companion. get()
 * resolves only the AndroidCaCertInstallerFactory. The DevicePolicyCaCertInstaller,
 * DmCaCertInstaller and RootCaCertInstaller providers are passed on unresolved, so the companion
 * method decides whether and when any of them is instantiated. The result is checked for null
 * before it is returned.
 */
package com.sellenia.kiosk.mobile.android.core.common.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.cacert.install.CaCertInstaller;
import sos.extra.cacert.install.android.AndroidCaCertInstallerFactory;
import sos.extra.cacert.install.devicepolicy.DevicePolicyCaCertInstaller;
import sos.extra.cacert.install.dm.DmCaCertInstaller;
import sos.extra.cacert.install.root.RootCaCertInstaller;

public final class CaCertInstallerModule_Companion_CaCertInstallerFactory implements Provider<CaCertInstaller> {
  /**
   * This is the only input resolved eagerly in get(); the other three fields stay as providers.
   */
  private final Provider<AndroidCaCertInstallerFactory> androidCaCertInstallerFactoryProvider;

  private final Provider<DevicePolicyCaCertInstaller> devicePolicyCaCertInstallerProvider;

  private final Provider<DmCaCertInstaller> dmCaCertInstallerProvider;

  private final Provider<RootCaCertInstaller> rootCaCertInstallerProvider;

  /**
   * Private, so instances come only from create(), which receives the four providers and stores
   * each in its final field.
   */
  private CaCertInstallerModule_Companion_CaCertInstallerFactory(Provider<AndroidCaCertInstallerFactory> androidCaCertInstallerFactoryProvider, Provider<DevicePolicyCaCertInstaller> devicePolicyCaCertInstallerProvider, Provider<DmCaCertInstaller> dmCaCertInstallerProvider, Provider<RootCaCertInstaller> rootCaCertInstallerProvider) {
    this.androidCaCertInstallerFactoryProvider = androidCaCertInstallerFactoryProvider;
    this.devicePolicyCaCertInstallerProvider = devicePolicyCaCertInstallerProvider;
    this.dmCaCertInstallerProvider = dmCaCertInstallerProvider;
    this.rootCaCertInstallerProvider = rootCaCertInstallerProvider;
  }

  @Override
  public CaCertInstaller get() {
    // Calling get() only on the first provider means that any failure or side effect in building
    // the other installers happens, if at all, inside the companion method rather than here.
    return CaCertInstaller(androidCaCertInstallerFactoryProvider.get(), devicePolicyCaCertInstallerProvider, dmCaCertInstallerProvider, rootCaCertInstallerProvider);
  }

  public static CaCertInstallerModule_Companion_CaCertInstallerFactory create(Provider<AndroidCaCertInstallerFactory> androidCaCertInstallerFactoryProvider, Provider<DevicePolicyCaCertInstaller> devicePolicyCaCertInstallerProvider, Provider<DmCaCertInstaller> dmCaCertInstallerProvider, Provider<RootCaCertInstaller> rootCaCertInstallerProvider) {
    return new CaCertInstallerModule_Companion_CaCertInstallerFactory(androidCaCertInstallerFactoryProvider, devicePolicyCaCertInstallerProvider, dmCaCertInstallerProvider, rootCaCertInstallerProvider);
  }

    public static CaCertInstaller CaCertInstaller(AndroidCaCertInstallerFactory androidCaCertInstallerFactory, Provider<DevicePolicyCaCertInstaller> devicePolicyCaCertInstallerProvider, Provider<DmCaCertInstaller> dmCaCertInstallerProvider, Provider<RootCaCertInstaller> rootCaCertInstallerProvider) {
        // A null CaCertInstaller from the companion ends in a NullPointerException here, on both
        // the get() path and direct static calls.
        return Preconditions.checkNotNullFromProvides(CaCertInstallerModule.Companion.CaCertInstaller(androidCaCertInstallerFactory, devicePolicyCaCertInstallerProvider, dmCaCertInstallerProvider, rootCaCertInstallerProvider));
    }
}
