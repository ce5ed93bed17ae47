package io.torronix.android.feature.wifi.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.wifi.strength.WifiStrength;

public final class WifiModule_Companion_WifiStrengthFactory implements Provider<WifiStrength> {
  @Override
  public WifiStrength get() {
    return WifiStrength();
  }

  public static WifiModule_Companion_WifiStrengthFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WifiStrength WifiStrength() {
    return Preconditions.checkNotNullFromProvides(WifiModule.Companion.WifiStrength());
  }

  private static final class InstanceHolder {
    private static final WifiModule_Companion_WifiStrengthFactory INSTANCE = new WifiModule_Companion_WifiStrengthFactory();
  }
}
