/*
 * Produces the PowerTimerExtension through CcNativePowerTimerModule.Companion.PowerTimerExtension
 * from three inputs: the Benq and Philips extension factories, both resolved on each get(), and an
 * unresolved Provider of XbhPowerTimerExtension. The Benq and Philips inputs are factories, so
 * obtaining them does not create an extension. The Xbh extension waits behind its provider, and
 * building an actual extension is left to the module method.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.timer.power.PowerTimerExtension;
import sos.control.timer.power.benq.BenqPowerTimerExtension;
import sos.control.timer.power.philips.PhilipsPowerTimerExtension;
import sos.control.timer.power.xbh.XbhPowerTimerExtension;

public final class CcNativePowerTimerModule_Companion_PowerTimerExtensionFactory implements Provider<PowerTimerExtension> {
  /**
   * The resolved value reaches the module as benqPowerTimerExtensionFactoryProvider, which is a
   * BenqPowerTimerExtension.Factory instance and not a Provider.
   */
  private final Provider<BenqPowerTimerExtension.Factory> benqPowerTimerExtensionFactoryProviderProvider;

  /**
   * This is likewise resolved to a PhilipsPowerTimerExtension.Factory before it is passed on.
   */
  private final Provider<PhilipsPowerTimerExtension.Factory> philipsPowerTimerExtensionFactoryProviderProvider;

  /**
   * This is the only input kept as a Provider, so no XbhPowerTimerExtension is constructed unless
   * the module calls get() on it.
   */
  private final Provider<XbhPowerTimerExtension> xbhPowerTimerExtensionProvider;

  private CcNativePowerTimerModule_Companion_PowerTimerExtensionFactory(Provider<BenqPowerTimerExtension.Factory> benqPowerTimerExtensionFactoryProviderProvider, Provider<PhilipsPowerTimerExtension.Factory> philipsPowerTimerExtensionFactoryProviderProvider, Provider<XbhPowerTimerExtension> xbhPowerTimerExtensionProvider) {
    this.benqPowerTimerExtensionFactoryProviderProvider = benqPowerTimerExtensionFactoryProviderProvider;
    this.philipsPowerTimerExtensionFactoryProviderProvider = philipsPowerTimerExtensionFactoryProviderProvider;
    this.xbhPowerTimerExtensionProvider = xbhPowerTimerExtensionProvider;
  }

  @Override
  public PowerTimerExtension get() {
    // Benq is resolved first, then Philips, and the Xbh provider goes through untouched.
    return PowerTimerExtension(benqPowerTimerExtensionFactoryProviderProvider.get(), philipsPowerTimerExtensionFactoryProviderProvider.get(), xbhPowerTimerExtensionProvider);
  }

  public static CcNativePowerTimerModule_Companion_PowerTimerExtensionFactory create(Provider<BenqPowerTimerExtension.Factory> benqPowerTimerExtensionFactoryProviderProvider, Provider<PhilipsPowerTimerExtension.Factory> philipsPowerTimerExtensionFactoryProviderProvider, Provider<XbhPowerTimerExtension> xbhPowerTimerExtensionProvider) {
    return new CcNativePowerTimerModule_Companion_PowerTimerExtensionFactory(benqPowerTimerExtensionFactoryProviderProvider, philipsPowerTimerExtensionFactoryProviderProvider, xbhPowerTimerExtensionProvider);
  }

  /**
   * The parameter types are two Factory instances and one Provider. Callers must match that mix,
   * not just the names.
   */
  public static PowerTimerExtension PowerTimerExtension(
      BenqPowerTimerExtension.Factory benqPowerTimerExtensionFactoryProvider,
      PhilipsPowerTimerExtension.Factory philipsPowerTimerExtensionFactoryProvider,
      Provider<XbhPowerTimerExtension> xbhPowerTimerExtension) {
    // A null extension from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CcNativePowerTimerModule.Companion.PowerTimerExtension(benqPowerTimerExtensionFactoryProvider, philipsPowerTimerExtensionFactoryProvider, xbhPowerTimerExtension));
  }
}
