/*
 * Supplies the PluginMethodAdapter built by
 * DeviceInfoJsModule.INSTANCE.provideSystemGetBrandMethod. Its input is a BrandModel rather than
 * the DeviceInfoProvider used by the brand-model factories, plus a PluginMethodAdapterFactory.
 * create stores the providers, and get resolves them and delegates.
 */
package io.torronix.display.j2js.id;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.id.brandmodel.BrandModel;

public final class DeviceInfoJsModule_ProvideSystemGetBrandMethodFactory implements Provider {
  private final Provider<BrandModel> brandModelProvider;
  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  /**
   * Private; instances come only from create, which passes the providers straight through.
   */
  private DeviceInfoJsModule_ProvideSystemGetBrandMethodFactory(Provider<BrandModel> brandModelProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.brandModelProvider = brandModelProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Both providers are resolved again on each call; nothing is cached here.
    return provideSystemGetBrandMethod(brandModelProvider.get(), factoryProvider.get());
  }

  public static DeviceInfoJsModule_ProvideSystemGetBrandMethodFactory create(Provider<BrandModel> brandModelProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    return new DeviceInfoJsModule_ProvideSystemGetBrandMethodFactory(brandModelProvider, factoryProvider);
  }

  public static PluginMethodAdapter provideSystemGetBrandMethod(BrandModel brandModel,
      PluginMethodAdapterFactory factory) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null, so get
    // never returns null.
    return Preconditions.checkNotNullFromProvides(DeviceInfoJsModule.INSTANCE.provideSystemGetBrandMethod(brandModel, factory));
  }
}
