/*
 * Wraps WifiJsModule.INSTANCE.provideWifiEnableMethod as a Provider. On each get, the two
 * providers passed to create supply a PluginMethodAdapterFactory and an SosWifiManager, and the
 * module's adapter is returned after a null check.
 */
package io.torronix.display.j2js.wifi;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.wifi.SosWifiManager;

public final class WifiJsModule_ProvideWifiEnableMethodFactory implements Provider {
  private final Provider<PluginMethodAdapterFactory> methodFactoryProvider;
  private final Provider<SosWifiManager> wifiManagerProvider;

  private WifiJsModule_ProvideWifiEnableMethodFactory(Provider<PluginMethodAdapterFactory> methodFactoryProvider, Provider<SosWifiManager> wifiManagerProvider) {
    this.methodFactoryProvider = methodFactoryProvider;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Nothing is cached here: every call resolves both dependencies and asks the module again.
    return provideWifiEnableMethod(methodFactoryProvider.get(), wifiManagerProvider.get());
  }

  public static WifiJsModule_ProvideWifiEnableMethodFactory create(Provider<PluginMethodAdapterFactory> methodFactoryProvider, Provider<SosWifiManager> wifiManagerProvider) {
    return new WifiJsModule_ProvideWifiEnableMethodFactory(methodFactoryProvider, wifiManagerProvider);
  }

  public static PluginMethodAdapter provideWifiEnableMethod(final PluginMethodAdapterFactory methodFactory, final SosWifiManager wifiManager) {
    // Callable without an instance by code that already holds both dependencies; it throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(WifiJsModule.INSTANCE.provideWifiEnableMethod(methodFactory, wifiManager));
  }
}
