package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import io.torronix.android.control.power.SosDisplayPower;

import javax.inject.Provider;

public final class CcPowerModule_Companion_SosDisplayPowerFactory implements Provider {
  /**
   * Built through the SosDisplayPower Factory; a null result throws NullPointerException instead
   * of being injected.
   */
  public static SosDisplayPower SosDisplayPower(final SosDisplayPower.Factory sosDisplayPowerFactory) {
    return Preconditions.checkNotNullFromProvides(CcPowerModule.Companion_2.SosDisplayPower(sosDisplayPowerFactory));
  }
}
