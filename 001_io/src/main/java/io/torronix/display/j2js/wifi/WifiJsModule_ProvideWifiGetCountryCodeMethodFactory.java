package io.torronix.display.j2js.wifi;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.wifi.SosWifiManager;

public final class WifiJsModule_ProvideWifiGetCountryCodeMethodFactory implements Provider {
  public static PluginMethodAdapter provideWifiGetCountryCodeMethod(final PluginMethodAdapterFactory methodFactory,
        final SosWifiManager wifiManager) {
    // Dagger's check turns a null result from WifiJsModule into a NullPointerException, so the
    // country code getter adapter is never null.
    return Preconditions.checkNotNullFromProvides(WifiJsModule.INSTANCE.provideWifiGetCountryCodeMethod(methodFactory, wifiManager));
  }
}
