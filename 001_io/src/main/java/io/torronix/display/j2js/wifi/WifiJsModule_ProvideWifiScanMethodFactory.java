package io.torronix.display.j2js.wifi;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.wifi.SosWifiManager;
import sos.control.wifi.strength.WifiStrength;

public final class WifiJsModule_ProvideWifiScanMethodFactory implements Provider {
  public static PluginMethodAdapter provideWifiScanMethod(final PluginMethodAdapterFactory methodFactory, final SosWifiManager wifiManager,
        final WifiStrength wifiStrength) {
    // Both wifiManager and wifiStrength are handed through unchanged. A null adapter from
    // WifiJsModule throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(WifiJsModule.INSTANCE.provideWifiScanMethod(methodFactory, wifiManager, wifiStrength));
  }
}
