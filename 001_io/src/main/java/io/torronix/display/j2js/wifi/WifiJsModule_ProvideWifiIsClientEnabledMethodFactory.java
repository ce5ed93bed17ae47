/*
 * Builds, on demand, the PluginMethodAdapter from
 * WifiJsModule.INSTANCE.provideWifiIsClientEnabledMethod. The PluginMethodAdapterFactory and
 * SosWifiManager it needs come from the providers handed to create and are fetched anew on every
 * get.
 */
package io.torronix.display.j2js.wifi;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.wifi.SosWifiManager;

public final class WifiJsModule_ProvideWifiIsClientEnabledMethodFactory implements Provider {
  /**
   * Held as providers, so nothing is resolved until get runs.
   */
  private final Provider<PluginMethodAdapterFactory> methodFactoryProvider;
  private final Provider<SosWifiManager> wifiManagerProvider;

  private WifiJsModule_ProvideWifiIsClientEnabledMethodFactory(Provider<PluginMethodAdapterFactory> methodFactoryProvider, Provider<SosWifiManager> wifiManagerProvider) {
    this.methodFactoryProvider = methodFactoryProvider;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    return provideWifiIsClientEnabledMethod(methodFactoryProvider.get(), wifiManagerProvider.get());
  }

  public static WifiJsModule_ProvideWifiIsClientEnabledMethodFactory create(Provider<PluginMethodAdapterFactory> methodFactoryProvider, Provider<SosWifiManager> wifiManagerProvider) {
    return new WifiJsModule_ProvideWifiIsClientEnabledMethodFactory(methodFactoryProvider, wifiManagerProvider);
  }

  /**
   * Usable directly with ready dependencies; it forwards them to the module singleton and throws
   * NullPointerException on a null result instead of returning it.
   */
  public static PluginMethodAdapter provideWifiIsClientEnabledMethod(final PluginMethodAdapterFactory methodFactory,
        final SosWifiManager wifiManager) {
    return Preconditions.checkNotNullFromProvides(WifiJsModule.INSTANCE.provideWifiIsClientEnabledMethod(methodFactory, wifiManager));
  }
}
