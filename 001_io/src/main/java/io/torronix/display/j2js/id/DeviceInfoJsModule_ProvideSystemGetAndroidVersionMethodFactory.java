/*
 * Supplies the PluginMethodAdapter from
 * DeviceInfoJsModule.INSTANCE.provideSystemGetAndroidVersionMethod. It depends on a
 * PluginMethodAdapterFactory alone, unlike its sibling factories, which also need a device-info
 * source.
 */
package io.torronix.display.j2js.id;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class DeviceInfoJsModule_ProvideSystemGetAndroidVersionMethodFactory implements Provider {
  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  /**
   * Holds the single provider; create is the only caller.
   */
  private DeviceInfoJsModule_ProvideSystemGetAndroidVersionMethodFactory(Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // The factory provider is read on every call, so no adapter is kept between calls.
    return provideSystemGetAndroidVersionMethod(factoryProvider.get());
  }

  public static DeviceInfoJsModule_ProvideSystemGetAndroidVersionMethodFactory create(Provider<PluginMethodAdapterFactory> factoryProvider) {
    return new DeviceInfoJsModule_ProvideSystemGetAndroidVersionMethodFactory(factoryProvider);
  }

  public static PluginMethodAdapter provideSystemGetAndroidVersionMethod(
      PluginMethodAdapterFactory factory) {
    // A null result from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DeviceInfoJsModule.INSTANCE.provideSystemGetAndroidVersionMethod(factory));
  }
}
