/*
 * Creates a SosDisplayPower from a SosDisplayPower.Factory via
 * CcPowerModule.Companion_2.SosDisplayPower; the factory is resolved eagerly and the module is
 * called again on each get.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import io.torronix.android.control.power.SosDisplayPower;

import javax.inject.Provider;

public final class CcPowerModule_Companion_SosDisplayPowerFactory implements Provider<SosDisplayPower> {
  private final Provider<SosDisplayPower.Factory> sosDisplayPowerFactoryProvider;

  private CcPowerModule_Companion_SosDisplayPowerFactory(Provider<SosDisplayPower.Factory> sosDisplayPowerFactoryProvider) {
    this.sosDisplayPowerFactoryProvider = sosDisplayPowerFactoryProvider;
  }

  @Override
  public SosDisplayPower get() {
    return SosDisplayPower(sosDisplayPowerFactoryProvider.get());
  }

  public static CcPowerModule_Companion_SosDisplayPowerFactory create(Provider<SosDisplayPower.Factory> sosDisplayPowerFactoryProvider) {
    return new CcPowerModule_Companion_SosDisplayPowerFactory(sosDisplayPowerFactoryProvider);
  }

  public static SosDisplayPower SosDisplayPower(final SosDisplayPower.Factory sosDisplayPowerFactory) {
    // checkNotNullFromProvides guarantees non-null output, throwing a NullPointerException when
    // the module method returns null.
    return Preconditions.checkNotNullFromProvides(CcPowerModule.Companion_2.SosDisplayPower(sosDisplayPowerFactory));
  }
}
