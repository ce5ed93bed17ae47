package io.torronix.android.feature.wifi.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.wifi.android.SosWifiManagerImpl;

public final class WifiModule_Companion_SosWifiManagerImplFactory implements Provider<SosWifiManagerImpl> {
  private final Provider<Context> contextProvider;

  private WifiModule_Companion_SosWifiManagerImplFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SosWifiManagerImpl get() {
    return SosWifiManagerImpl(contextProvider.get());
  }

  public static WifiModule_Companion_SosWifiManagerImplFactory create(Provider<Context> contextProvider) {
    return new WifiModule_Companion_SosWifiManagerImplFactory(contextProvider);
  }

  public static SosWifiManagerImpl SosWifiManagerImpl(Context context) {
    return Preconditions.checkNotNullFromProvides(WifiModule.Companion.SosWifiManagerImpl(context));
  }
}
