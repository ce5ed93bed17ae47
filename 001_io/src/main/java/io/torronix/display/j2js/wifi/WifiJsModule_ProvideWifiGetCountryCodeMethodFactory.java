/*
 * Supplies the PluginMethodAdapter that WifiJsModule.INSTANCE.provideWifiGetCountryCodeMethod
 * returns for a PluginMethodAdapterFactory and an SosWifiManager. get pulls both from the injected
 * providers, and the static method passes them on, refusing a null adapter.
 */
package io.torronix.display.j2js.wifi;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.wifi.SosWifiManager;

public final class WifiJsModule_ProvideWifiGetCountryCodeMethodFactory implements Provider {
  /**
   * These are providers rather than values, so resolution is deferred until get runs and is
   * repeated on each call.
   */
  private final Provider<PluginMethodAdapterFactory> methodFactoryProvider;
  private final Provider<SosWifiManager> wifiManagerProvider;

  private WifiJsModule_ProvideWifiGetCountryCodeMethodFactory(Provider<PluginMethodAdapterFactory> methodFactoryProvider, Provider<SosWifiManager> wifiManagerProvider) {
    this.methodFactoryProvider = methodFactoryProvider;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    return provideWifiGetCountryCodeMethod(methodFactoryProvider.get(), wifiManagerProvider.get());
  }

  /**
   * A static entry point is needed because the constructor is private; it only stores the two
   * providers and resolves neither.
   */
  public static WifiJsModule_ProvideWifiGetCountryCodeMethodFactory create(Provider<PluginMethodAdapterFactory> methodFactoryProvider, Provider<SosWifiManager> wifiManagerProvider) {
    return new WifiJsModule_ProvideWifiGetCountryCodeMethodFactory(methodFactoryProvider, wifiManagerProvider);
  }

  public static PluginMethodAdapter provideWifiGetCountryCodeMethod(final PluginMethodAdapterFactory methodFactory,
        final SosWifiManager wifiManager) {
    return Preconditions.checkNotNullFromProvides(WifiJsModule.INSTANCE.provideWifiGetCountryCodeMethod(methodFactory, wifiManager));
  }
}
