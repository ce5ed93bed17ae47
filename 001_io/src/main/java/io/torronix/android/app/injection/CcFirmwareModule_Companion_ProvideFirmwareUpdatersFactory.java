/*
 * Assembles the list that CcFirmwareModule.Companion.provideFirmwareUpdaters returns, where each
 * element is a Provider of some FirmwareUpdater subtype. The DeviceOwnerFirmwareUpdater.Factory
 * and the admin ComponentName are resolved on every get(). The Android, Dm, Philips and Xbh
 * updaters are forwarded as providers, so none of those four is built here. Because the element
 * type is Provider, the list can hold updaters that have not been constructed yet. The order and
 * contents of the list are set by the module method.
 */
package io.torronix.android.app.injection;

import android.content.ComponentName;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import sos.control.firmware.update.FirmwareUpdater;
import sos.control.firmware.update.android.AndroidFirmwareUpdater;
import sos.control.firmware.update.devicepolicy.DeviceOwnerFirmwareUpdater;
import sos.control.firmware.update.dm.DmFirmwareUpdater;
import sos.control.firmware.update.philips.PhilipsFirmwareUpdater;
import sos.control.firmware.update.xbh.XbhFirmwareUpdater;

/**
 * The wildcard in Provider<? extends FirmwareUpdater> lets one list mix providers of different
 * concrete updater classes.
 */
public final class CcFirmwareModule_Companion_ProvideFirmwareUpdatersFactory implements Provider<List<Provider<? extends FirmwareUpdater>>> {
  private final Provider<AndroidFirmwareUpdater> androidFirmwareUpdaterProvider;

  /**
   * This supplies a factory rather than an updater. The resolved factory goes to the module
   * alongside the ComponentName.
   */
  private final Provider<DeviceOwnerFirmwareUpdater.Factory> deviceOwnerFirmwareUpdaterFactoryProvider;

  /**
   * android.content.ComponentName identifies an app component by package and class name. This one
   * is resolved to a concrete value before the module call.
   */
  private final Provider<ComponentName> ccAdminComponentNameProvider;

  /**
   * This provider, like the Android, Philips and Xbh ones, is never resolved in this class.
   */
  private final Provider<DmFirmwareUpdater> dmFirmwareUpdaterProvider;

  private final Provider<PhilipsFirmwareUpdater> philipsFirmwareUpdaterProvider;

  private final Provider<XbhFirmwareUpdater> xbhFirmwareUpdaterProvider;

  /**
   * The parameter order is Android provider, DeviceOwner factory, ComponentName, Dm, Philips, Xbh.
   * The same order appears in create() and provideFirmwareUpdaters(), and distinct types make a
   * misordering fail to compile.
   */
  private CcFirmwareModule_Companion_ProvideFirmwareUpdatersFactory(Provider<AndroidFirmwareUpdater> androidFirmwareUpdaterProvider, Provider<DeviceOwnerFirmwareUpdater.Factory> deviceOwnerFirmwareUpdaterFactoryProvider, Provider<ComponentName> ccAdminComponentNameProvider, Provider<DmFirmwareUpdater> dmFirmwareUpdaterProvider, Provider<PhilipsFirmwareUpdater> philipsFirmwareUpdaterProvider, Provider<XbhFirmwareUpdater> xbhFirmwareUpdaterProvider) {
    this.androidFirmwareUpdaterProvider = androidFirmwareUpdaterProvider;
    this.deviceOwnerFirmwareUpdaterFactoryProvider = deviceOwnerFirmwareUpdaterFactoryProvider;
    this.ccAdminComponentNameProvider = ccAdminComponentNameProvider;
    this.dmFirmwareUpdaterProvider = dmFirmwareUpdaterProvider;
    this.philipsFirmwareUpdaterProvider = philipsFirmwareUpdaterProvider;
    this.xbhFirmwareUpdaterProvider = xbhFirmwareUpdaterProvider;
  }

  @Override
  public List<Provider<? extends FirmwareUpdater>> get() {
    // Two get() calls, first the factory and then the ComponentName, run before the module call.
    // The four updater providers are passed untouched.
    return provideFirmwareUpdaters(androidFirmwareUpdaterProvider, deviceOwnerFirmwareUpdaterFactoryProvider.get(), ccAdminComponentNameProvider.get(), dmFirmwareUpdaterProvider, philipsFirmwareUpdaterProvider, xbhFirmwareUpdaterProvider);
  }

  public static CcFirmwareModule_Companion_ProvideFirmwareUpdatersFactory create(Provider<AndroidFirmwareUpdater> androidFirmwareUpdaterProvider, Provider<DeviceOwnerFirmwareUpdater.Factory> deviceOwnerFirmwareUpdaterFactoryProvider, Provider<ComponentName> ccAdminComponentNameProvider, Provider<DmFirmwareUpdater> dmFirmwareUpdaterProvider, Provider<PhilipsFirmwareUpdater> philipsFirmwareUpdaterProvider, Provider<XbhFirmwareUpdater> xbhFirmwareUpdaterProvider) {
    return new CcFirmwareModule_Companion_ProvideFirmwareUpdatersFactory(androidFirmwareUpdaterProvider, deviceOwnerFirmwareUpdaterFactoryProvider, ccAdminComponentNameProvider, dmFirmwareUpdaterProvider, philipsFirmwareUpdaterProvider, xbhFirmwareUpdaterProvider);
  }

  /**
   * This static form takes the factory and the ComponentName as instances and the four updaters as
   * providers, mirroring the mixed resolution in get().
   */
  public static List<Provider<? extends FirmwareUpdater>> provideFirmwareUpdaters(
      Provider<AndroidFirmwareUpdater> androidFirmwareUpdaterProvider,
      DeviceOwnerFirmwareUpdater.Factory deviceOwnerFirmwareUpdaterFactory,
      ComponentName ccAdminComponentName, Provider<DmFirmwareUpdater> dmFirmwareUpdaterProvider,
      Provider<PhilipsFirmwareUpdater> philipsFirmwareUpdaterProvider,
      Provider<XbhFirmwareUpdater> xbhFirmwareUpdaterProvider) {
    // Only the list reference is null-checked. The elements inside it, and what their get()
    // returns, are not checked here.
    return Preconditions.checkNotNullFromProvides(CcFirmwareModule.Companion.provideFirmwareUpdaters(androidFirmwareUpdaterProvider, deviceOwnerFirmwareUpdaterFactory, ccAdminComponentName, dmFirmwareUpdaterProvider, philipsFirmwareUpdaterProvider, xbhFirmwareUpdaterProvider));
  }
}
