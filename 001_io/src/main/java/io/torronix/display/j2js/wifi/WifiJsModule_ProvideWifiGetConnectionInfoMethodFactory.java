package io.torronix.display.j2js.wifi;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.wifi.SosWifiManager;
import sos.control.wifi.strength.WifiStrength;

public final class WifiJsModule_ProvideWifiGetConnectionInfoMethodFactory implements Provider {
  public static PluginMethodAdapter provideWifiGetConnectionInfoMethod(final PluginMethodAdapterFactory methodFactory,
        final SosWifiManager wifiManager, final WifiStrength wifiStrength) {
    // wifiStrength is handed through unchanged. A null adapter from WifiJsModule throws
    // NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(WifiJsModule.INSTANCE.provideWifiGetConnectionInfoMethod(methodFactory, wifiManager, wifiStrength));
  }
}
