package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.power.display.android.AndroidDisplayPower;

public final class CcPowerModule_Companion_AndroidDisplayPowerFactory implements Provider {
  /**
   * Delegates to the Factory; a null from the module throws NullPointerException here.
   */
  public static AndroidDisplayPower AndroidDisplayPower(final AndroidDisplayPower.Factory factory) {
    return Preconditions.checkNotNullFromProvides(CcPowerModule.Companion_2.AndroidDisplayPower(factory));
  }
}
