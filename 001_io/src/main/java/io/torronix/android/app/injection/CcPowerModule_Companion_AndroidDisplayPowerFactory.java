/*
 * Turns an AndroidDisplayPower.Factory into an AndroidDisplayPower by calling
 * CcPowerModule.Companion_2.AndroidDisplayPower, resolving the factory on each get. The module
 * accessor here is Companion_2, as in every CcPowerModule class of this package.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.power.display.android.AndroidDisplayPower;

public final class CcPowerModule_Companion_AndroidDisplayPowerFactory implements Provider<AndroidDisplayPower> {
  private final Provider<AndroidDisplayPower.Factory> factoryProvider;

  private CcPowerModule_Companion_AndroidDisplayPowerFactory(Provider<AndroidDisplayPower.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AndroidDisplayPower get() {
    return AndroidDisplayPower(factoryProvider.get());
  }

  public static CcPowerModule_Companion_AndroidDisplayPowerFactory create(Provider<AndroidDisplayPower.Factory> factoryProvider) {
    return new CcPowerModule_Companion_AndroidDisplayPowerFactory(factoryProvider);
  }

  public static AndroidDisplayPower AndroidDisplayPower(final AndroidDisplayPower.Factory factory) {
    // Throws a NullPointerException if the module returns null, so values supplied by this
    // provider are never null.
    return Preconditions.checkNotNullFromProvides(CcPowerModule.Companion_2.AndroidDisplayPower(factory));
  }
}
