/*
 * Acts as a Provider for the PluginMethodAdapter that
 * WifiJsModule.INSTANCE.provideWifiDisableMethod creates. It feeds the module a
 * PluginMethodAdapterFactory and an SosWifiManager obtained from the two providers given to
 * create, and fails on a null result.
 */
package io.torronix.display.j2js.wifi;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.wifi.SosWifiManager;

public final class WifiJsModule_ProvideWifiDisableMethodFactory implements Provider {
  private final Provider<PluginMethodAdapterFactory> methodFactoryProvider;
  private final Provider<SosWifiManager> wifiManagerProvider;

  private WifiJsModule_ProvideWifiDisableMethodFactory(Provider<PluginMethodAdapterFactory> methodFactoryProvider, Provider<SosWifiManager> wifiManagerProvider) {
    this.methodFactoryProvider = methodFactoryProvider;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Both providers are queried on each call, factory first and then manager, so each get goes
    // through the module again.
    return provideWifiDisableMethod(methodFactoryProvider.get(), wifiManagerProvider.get());
  }

  /**
   * The constructor is private, so this static method is the only way to obtain an instance.
   */
  public static WifiJsModule_ProvideWifiDisableMethodFactory create(Provider<PluginMethodAdapterFactory> methodFactoryProvider, Provider<SosWifiManager> wifiManagerProvider) {
    return new WifiJsModule_ProvideWifiDisableMethodFactory(methodFactoryProvider, wifiManagerProvider);
  }

  public static PluginMethodAdapter provideWifiDisableMethod(final PluginMethodAdapterFactory methodFactory, final SosWifiManager wifiManager) {
    return Preconditions.checkNotNullFromProvides(WifiJsModule.INSTANCE.provideWifiDisableMethod(methodFactory, wifiManager));
  }
}
