/*
 * Serves the PluginMethodAdapter created by WifiJsModule.INSTANCE.provideWifiIsEnabledMethod. get
 * draws a PluginMethodAdapterFactory and an SosWifiManager from its two providers, and the static
 * method hands them to the module and null-checks the return.
 */
package io.torronix.display.j2js.wifi;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.wifi.SosWifiManager;

public final class WifiJsModule_ProvideWifiIsEnabledMethodFactory implements Provider {
  private final Provider<PluginMethodAdapterFactory> methodFactoryProvider;
  private final Provider<SosWifiManager> wifiManagerProvider;

  private WifiJsModule_ProvideWifiIsEnabledMethodFactory(Provider<PluginMethodAdapterFactory> methodFactoryProvider, Provider<SosWifiManager> wifiManagerProvider) {
    this.methodFactoryProvider = methodFactoryProvider;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // The factory provider is called before the manager provider, and neither result is kept after
    // the call.
    return provideWifiIsEnabledMethod(methodFactoryProvider.get(), wifiManagerProvider.get());
  }

  /**
   * This is the only way to obtain an instance, since the constructor is private; the arguments
   * are stored as given.
   */
  public static WifiJsModule_ProvideWifiIsEnabledMethodFactory create(Provider<PluginMethodAdapterFactory> methodFactoryProvider, Provider<SosWifiManager> wifiManagerProvider) {
    return new WifiJsModule_ProvideWifiIsEnabledMethodFactory(methodFactoryProvider, wifiManagerProvider);
  }

  public static PluginMethodAdapter provideWifiIsEnabledMethod(final PluginMethodAdapterFactory methodFactory, final SosWifiManager wifiManager) {
    return Preconditions.checkNotNullFromProvides(WifiJsModule.INSTANCE.provideWifiIsEnabledMethod(methodFactory, wifiManager));
  }
}
