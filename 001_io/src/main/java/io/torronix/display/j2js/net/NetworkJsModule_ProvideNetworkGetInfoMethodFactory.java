package io.torronix.display.j2js.net;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.wifi.SosWifiManager;
import sos.control.wifi.strength.WifiStrength;
import sos.info.network.NetworkInfoProvider;

public final class NetworkJsModule_ProvideNetworkGetInfoMethodFactory implements Provider {
  public static PluginMethodAdapter provideNetworkGetInfoMethod(
      NetworkInfoProvider networkInfoProvider, SosWifiManager wifiManager, WifiStrength strength,
      PluginMethodAdapterFactory factory) {
    // All three network sources go to the module in this order, then the factory. A null result
    // throws NullPointerException immediately.
    return Preconditions.checkNotNullFromProvides(NetworkJsModule.INSTANCE.provideNetworkGetInfoMethod(networkInfoProvider, wifiManager, strength, factory));
  }
}
