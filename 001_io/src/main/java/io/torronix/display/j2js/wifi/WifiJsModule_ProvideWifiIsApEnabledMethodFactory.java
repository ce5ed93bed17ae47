package io.torronix.display.j2js.wifi;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.wifi.SosWifiManager;

public final class WifiJsModule_ProvideWifiIsApEnabledMethodFactory implements Provider {
  public static PluginMethodAdapter provideWifiIsApEnabledMethod(final PluginMethodAdapterFactory methodFactory,
        final SosWifiManager wifiManager) {
    // A null result from WifiJsModule fails here with NullPointerException, so injection never
    // yields a null access point adapter.
    return Preconditions.checkNotNullFromProvides(WifiJsModule.INSTANCE.provideWifiIsApEnabledMethod(methodFactory, wifiManager));
  }
}
