package io.torronix.display.j2js.id;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.id.brandmodel.BrandModel;

public final class DeviceInfoJsModule_ProvideSystemGetBrandMethodFactory implements Provider {
  public static PluginMethodAdapter provideSystemGetBrandMethod(BrandModel brandModel,
      PluginMethodAdapterFactory factory) {
    // Brand comes from BrandModel, not from DeviceInfoProvider as in its siblings. A null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(DeviceInfoJsModule.INSTANCE.provideSystemGetBrandMethod(brandModel, factory));
  }
}
