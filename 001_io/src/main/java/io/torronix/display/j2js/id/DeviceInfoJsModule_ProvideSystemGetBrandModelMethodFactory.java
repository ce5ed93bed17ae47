package io.torronix.display.j2js.id;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.device.info.DeviceInfoProvider;

public final class DeviceInfoJsModule_ProvideSystemGetBrandModelMethodFactory implements Provider {
  public static PluginMethodAdapter provideSystemGetBrandModelMethod(
      DeviceInfoProvider deviceInfoProvider, PluginMethodAdapterFactory factory) {
    // The brand-model getter is built from DeviceInfoProvider. checkNotNullFromProvides rejects
    // null, so dependents never receive a null adapter.
    return Preconditions.checkNotNullFromProvides(DeviceInfoJsModule.INSTANCE.provideSystemGetBrandModelMethod(deviceInfoProvider, factory));
  }
}
