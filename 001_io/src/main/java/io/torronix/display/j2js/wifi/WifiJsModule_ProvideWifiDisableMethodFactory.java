package io.torronix.display.j2js.wifi;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.wifi.SosWifiManager;

public final class WifiJsModule_ProvideWifiDisableMethodFactory implements Provider {
  public static PluginMethodAdapter provideWifiDisableMethod(final PluginMethodAdapterFactory methodFactory, final SosWifiManager wifiManager) {
    // Dagger's check turns a null result from WifiJsModule into a NullPointerException, so the
    // disable adapter is never null.
    return Preconditions.checkNotNullFromProvides(WifiJsModule.INSTANCE.provideWifiDisableMethod(methodFactory, wifiManager));
  }
}
