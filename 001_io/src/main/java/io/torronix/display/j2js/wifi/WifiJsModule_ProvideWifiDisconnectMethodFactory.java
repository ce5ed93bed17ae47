/*
 * Provides the PluginMethodAdapter from WifiJsModule.INSTANCE.provideWifiDisconnectMethod. get
 * resolves a PluginMethodAdapterFactory and an SosWifiManager from the stored providers, then the
 * static method delegates to the module and rejects null.
 */
package io.torronix.display.j2js.wifi;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.wifi.SosWifiManager;

public final class WifiJsModule_ProvideWifiDisconnectMethodFactory implements Provider {
  /**
   * Stored unresolved and called on each get, so whatever scoping the providers apply decides
   * whether instances are shared between adapters.
   */
  private final Provider<PluginMethodAdapterFactory> methodFactoryProvider;
  private final Provider<SosWifiManager> wifiManagerProvider;

  private WifiJsModule_ProvideWifiDisconnectMethodFactory(Provider<PluginMethodAdapterFactory> methodFactoryProvider, Provider<SosWifiManager> wifiManagerProvider) {
    this.methodFactoryProvider = methodFactoryProvider;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    return provideWifiDisconnectMethod(methodFactoryProvider.get(), wifiManagerProvider.get());
  }

  public static WifiJsModule_ProvideWifiDisconnectMethodFactory create(Provider<PluginMethodAdapterFactory> methodFactoryProvider, Provider<SosWifiManager> wifiManagerProvider) {
    return new WifiJsModule_ProvideWifiDisconnectMethodFactory(methodFactoryProvider, wifiManagerProvider);
  }

  public static PluginMethodAdapter provideWifiDisconnectMethod(final PluginMethodAdapterFactory methodFactory,
        final SosWifiManager wifiManager) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller of
    // get.
    return Preconditions.checkNotNullFromProvides(WifiJsModule.INSTANCE.provideWifiDisconnectMethod(methodFactory, wifiManager));
  }
}
