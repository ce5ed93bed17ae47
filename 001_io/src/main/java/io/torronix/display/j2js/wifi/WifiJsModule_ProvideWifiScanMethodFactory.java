/*
 * Provides the PluginMethodAdapter made by WifiJsModule.INSTANCE.provideWifiScanMethod from three
 * dependencies: a PluginMethodAdapterFactory, an SosWifiManager and a WifiStrength. get resolves
 * them from the providers stored by create and passes them, in that order, to the static method.
 * That method forwards them to the module and rejects null.
 */
package io.torronix.display.j2js.wifi;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.wifi.SosWifiManager;
import sos.control.wifi.strength.WifiStrength;

public final class WifiJsModule_ProvideWifiScanMethodFactory implements Provider {
  private final Provider<PluginMethodAdapterFactory> methodFactoryProvider;
  private final Provider<SosWifiManager> wifiManagerProvider;
  /**
   * The WifiStrength provider is the third argument of both the constructor and create.
   */
  private final Provider<WifiStrength> wifiStrengthProvider;

  private WifiJsModule_ProvideWifiScanMethodFactory(Provider<PluginMethodAdapterFactory> methodFactoryProvider, Provider<SosWifiManager> wifiManagerProvider, Provider<WifiStrength> wifiStrengthProvider) {
    this.methodFactoryProvider = methodFactoryProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.wifiStrengthProvider = wifiStrengthProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // All three providers are queried anew on every call.
    return provideWifiScanMethod(methodFactoryProvider.get(), wifiManagerProvider.get(), wifiStrengthProvider.get());
  }

  public static WifiJsModule_ProvideWifiScanMethodFactory create(Provider<PluginMethodAdapterFactory> methodFactoryProvider, Provider<SosWifiManager> wifiManagerProvider, Provider<WifiStrength> wifiStrengthProvider) {
    return new WifiJsModule_ProvideWifiScanMethodFactory(methodFactoryProvider, wifiManagerProvider, wifiStrengthProvider);
  }

  public static PluginMethodAdapter provideWifiScanMethod(final PluginMethodAdapterFactory methodFactory, final SosWifiManager wifiManager,
        final WifiStrength wifiStrength) {
    // checkNotNullFromProvides throws NullPointerException instead of returning a null adapter.
    return Preconditions.checkNotNullFromProvides(WifiJsModule.INSTANCE.provideWifiScanMethod(methodFactory, wifiManager, wifiStrength));
  }
}
