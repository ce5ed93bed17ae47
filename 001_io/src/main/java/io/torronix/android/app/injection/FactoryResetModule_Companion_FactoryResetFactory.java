/*
 * Produces the FactoryReset by calling FactoryResetModule.Companion with a mix of inputs. The
 * device-policy factory and the device-owner ComponentName are resolved on every get(). The
 * Android, Dm, Xbh and Root reset implementations are passed as providers, so the module can build
 * just the one it uses. The constructor only stores the six providers, create() is the way to
 * obtain an instance, and the static FactoryReset method is the shared path for get() and for
 * direct callers.
 */
package io.torronix.android.app.injection;

import android.content.ComponentName;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.firmware.reset.FactoryReset;
import sos.control.firmware.reset.android.AndroidFactoryReset;
import sos.control.firmware.reset.devicepolicy.DevicePolicyFactoryReset;
import sos.control.firmware.reset.dm.DmFactoryReset;
import sos.control.firmware.reset.root.RootFactoryReset;
import sos.control.firmware.reset.xbh.XbhFactoryReset;

public final class FactoryResetModule_Companion_FactoryResetFactory implements Provider<FactoryReset> {
  private final Provider<AndroidFactoryReset> androidFactoryResetProvider;

  /**
   * Resolved in get() and paired with the ComponentName to serve the device-policy reset. Both are
   * fetched even when the module goes on to choose another implementation.
   */
  private final Provider<DevicePolicyFactoryReset.Factory> deviceOwnerFactoryResetFactoryProvider;

  /**
   * Names the device-owner component and is obtained eagerly on each get(). Any cost or failure in
   * producing it is paid on every request.
   */
  private final Provider<ComponentName> deviceOwnerComponentNameProvider;

  /**
   * This provider, like the Android, Xbh and Root ones, stays unresolved here; whether it is ever
   * called is up to FactoryResetModule.Companion.
   */
  private final Provider<DmFactoryReset> dmFactoryResetProvider;

  private final Provider<XbhFactoryReset> xbhFactoryResetProvider;

  private final Provider<RootFactoryReset> rootFactoryResetProvider;

  private FactoryResetModule_Companion_FactoryResetFactory(
      Provider<AndroidFactoryReset> androidFactoryResetProvider,
      Provider<DevicePolicyFactoryReset.Factory> deviceOwnerFactoryResetFactoryProvider,
      Provider<ComponentName> deviceOwnerComponentNameProvider,
      Provider<DmFactoryReset> dmFactoryResetProvider,
      Provider<XbhFactoryReset> xbhFactoryResetProvider,
      Provider<RootFactoryReset> rootFactoryResetProvider) {
    this.androidFactoryResetProvider = androidFactoryResetProvider;
    this.deviceOwnerFactoryResetFactoryProvider = deviceOwnerFactoryResetFactoryProvider;
    this.deviceOwnerComponentNameProvider = deviceOwnerComponentNameProvider;
    this.dmFactoryResetProvider = dmFactoryResetProvider;
    this.xbhFactoryResetProvider = xbhFactoryResetProvider;
    this.rootFactoryResetProvider = rootFactoryResetProvider;
  }

  @Override
  public FactoryReset get() {
    // Only the second and third arguments are resolved at this point. The four implementation
    // providers stay lazy, so an implementation the module does not request is not constructed by
    // this call.
    return FactoryReset(androidFactoryResetProvider, deviceOwnerFactoryResetFactoryProvider.get(), deviceOwnerComponentNameProvider.get(), dmFactoryResetProvider, xbhFactoryResetProvider, rootFactoryResetProvider);
  }

  public static FactoryResetModule_Companion_FactoryResetFactory create(
      Provider<AndroidFactoryReset> androidFactoryResetProvider,
      Provider<DevicePolicyFactoryReset.Factory> deviceOwnerFactoryResetFactoryProvider,
      Provider<ComponentName> deviceOwnerComponentNameProvider,
      Provider<DmFactoryReset> dmFactoryResetProvider,
      Provider<XbhFactoryReset> xbhFactoryResetProvider,
      Provider<RootFactoryReset> rootFactoryResetProvider) {
    return new FactoryResetModule_Companion_FactoryResetFactory(androidFactoryResetProvider, deviceOwnerFactoryResetFactoryProvider, deviceOwnerComponentNameProvider, dmFactoryResetProvider, xbhFactoryResetProvider, rootFactoryResetProvider);
  }

  public static FactoryReset FactoryReset(Provider<AndroidFactoryReset> androidFactoryResetProvider,
      DevicePolicyFactoryReset.Factory deviceOwnerFactoryResetFactory,
      ComponentName deviceOwnerComponentName, Provider<DmFactoryReset> dmFactoryResetProvider,
      Provider<XbhFactoryReset> xbhFactoryResetProvider,
      Provider<RootFactoryReset> rootFactoryResetProvider) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so callers
    // receive a FactoryReset or an exception, never null.
    return Preconditions.checkNotNullFromProvides(FactoryResetModule.Companion.FactoryReset(androidFactoryResetProvider, deviceOwnerFactoryResetFactory, deviceOwnerComponentName, dmFactoryResetProvider, xbhFactoryResetProvider, rootFactoryResetProvider));
  }
}
