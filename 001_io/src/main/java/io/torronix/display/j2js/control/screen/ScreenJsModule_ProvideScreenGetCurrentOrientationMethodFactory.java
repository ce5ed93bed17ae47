/*
 * Supplies the JavaScript-bridge adapter that reports the current screen orientation, built by
 * ScreenJsModule from an OrientationLock and a PluginMethodAdapterFactory. Dagger obtains this
 * factory once through create, then calls get whenever an adapter is needed, and get passes
 * freshly resolved dependencies to the static provide method.
 */
package io.torronix.display.j2js.control.screen;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.screen.orientation.OrientationLock;

public final class ScreenJsModule_ProvideScreenGetCurrentOrientationMethodFactory implements Provider<PluginMethodAdapter> {
  /**
   * Kept as a provider rather than a lock instance, so the lock is looked up only when get runs
   * and whether calls share one lock depends on that provider.
   */
  private final Provider<OrientationLock> orientationLockProvider;
  private final Provider<PluginMethodAdapterFactory> adapterFactoryProvider;

  private ScreenJsModule_ProvideScreenGetCurrentOrientationMethodFactory(Provider<OrientationLock> orientationLockProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    this.orientationLockProvider = orientationLockProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    return provideScreenGetCurrentOrientationMethod(orientationLockProvider.get(), adapterFactoryProvider.get());
  }

  public static ScreenJsModule_ProvideScreenGetCurrentOrientationMethodFactory create(Provider<OrientationLock> orientationLockProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    return new ScreenJsModule_ProvideScreenGetCurrentOrientationMethodFactory(orientationLockProvider, adapterFactoryProvider);
  }

    public static PluginMethodAdapter provideScreenGetCurrentOrientationMethod(OrientationLock orientationLock, PluginMethodAdapterFactory adapterFactory) {

        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // get never hands a null adapter to the bridge.
        return Preconditions.checkNotNullFromProvides(ScreenJsModule.INSTANCE.provideScreenGetCurrentOrientationMethod(orientationLock, adapterFactory));
    }
}
