/*
 * Supplies the PluginMethodAdapter built by NetworkJsModule.INSTANCE.provideNetworkGetInfoMethod
 * from four inputs: a NetworkInfoProvider, a SosWifiManager, a WifiStrength and a
 * PluginMethodAdapterFactory. create stores all four providers, and get resolves each of them and
 * forwards them in that same order to the static method, which adds a null check. Adding or
 * removing an input means changing the fields, the constructor, create, get and the static method
 * together, because all five list the same four dependencies.
 */
package io.torronix.display.j2js.net;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.wifi.SosWifiManager;
import sos.control.wifi.strength.WifiStrength;
import sos.info.network.NetworkInfoProvider;

public final class NetworkJsModule_ProvideNetworkGetInfoMethodFactory implements Provider {
  private final Provider<NetworkInfoProvider> networkInfoProviderProvider;
  private final Provider<SosWifiManager> wifiManagerProvider;
  private final Provider<WifiStrength> strengthProvider;
  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  /**
   * Private; create is the only caller and passes the four providers through in the order the
   * fields declare.
   */
  private NetworkJsModule_ProvideNetworkGetInfoMethodFactory(Provider<NetworkInfoProvider> networkInfoProviderProvider, Provider<SosWifiManager> wifiManagerProvider, Provider<WifiStrength> strengthProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.networkInfoProviderProvider = networkInfoProviderProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.strengthProvider = strengthProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // All four providers are resolved on every call, left to right, before the module runs; their
    // types differ, so a mixed-up argument order will not compile.
    return provideNetworkGetInfoMethod(networkInfoProviderProvider.get(), wifiManagerProvider.get(), strengthProvider.get(), factoryProvider.get());
  }

  public static NetworkJsModule_ProvideNetworkGetInfoMethodFactory create(Provider<NetworkInfoProvider> networkInfoProviderProvider, Provider<SosWifiManager> wifiManagerProvider, Provider<WifiStrength> strengthProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    return new NetworkJsModule_ProvideNetworkGetInfoMethodFactory(networkInfoProviderProvider, wifiManagerProvider, strengthProvider, factoryProvider);
  }

  public static PluginMethodAdapter provideNetworkGetInfoMethod(
      NetworkInfoProvider networkInfoProvider, SosWifiManager wifiManager, WifiStrength strength,
      PluginMethodAdapterFactory factory) {
    // A null result from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(NetworkJsModule.INSTANCE.provideNetworkGetInfoMethod(networkInfoProvider, wifiManager, strength, factory));
  }
}
