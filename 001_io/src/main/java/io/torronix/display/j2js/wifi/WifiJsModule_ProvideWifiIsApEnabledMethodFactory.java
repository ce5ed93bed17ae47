/*
 * Provider for the PluginMethodAdapter produced by
 * WifiJsModule.INSTANCE.provideWifiIsApEnabledMethod. create stores providers of a
 * PluginMethodAdapterFactory and an SosWifiManager; get resolves both and calls the static method,
 * which forwards them to the module.
 */
package io.torronix.display.j2js.wifi;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.wifi.SosWifiManager;

public final class WifiJsModule_ProvideWifiIsApEnabledMethodFactory implements Provider {
  private final Provider<PluginMethodAdapterFactory> methodFactoryProvider;
  private final Provider<SosWifiManager> wifiManagerProvider;

  private WifiJsModule_ProvideWifiIsApEnabledMethodFactory(Provider<PluginMethodAdapterFactory> methodFactoryProvider, Provider<SosWifiManager> wifiManagerProvider) {
    this.methodFactoryProvider = methodFactoryProvider;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Each get resolves fresh dependencies and returns whatever the module builds from them.
    return provideWifiIsApEnabledMethod(methodFactoryProvider.get(), wifiManagerProvider.get());
  }

  public static WifiJsModule_ProvideWifiIsApEnabledMethodFactory create(Provider<PluginMethodAdapterFactory> methodFactoryProvider, Provider<SosWifiManager> wifiManagerProvider) {
    return new WifiJsModule_ProvideWifiIsApEnabledMethodFactory(methodFactoryProvider, wifiManagerProvider);
  }

  public static PluginMethodAdapter provideWifiIsApEnabledMethod(final PluginMethodAdapterFactory methodFactory,
        final SosWifiManager wifiManager) {
    // Throws NullPointerException if the module yields null, so no null adapter leaves this class
    // through get.
    return Preconditions.checkNotNullFromProvides(WifiJsModule.INSTANCE.provideWifiIsApEnabledMethod(methodFactory, wifiManager));
  }
}
