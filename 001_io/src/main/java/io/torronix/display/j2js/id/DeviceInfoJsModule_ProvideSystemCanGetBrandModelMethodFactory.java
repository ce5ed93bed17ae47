package io.torronix.display.j2js.id;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.device.info.DeviceInfoProvider;

public final class DeviceInfoJsModule_ProvideSystemCanGetBrandModelMethodFactory implements Provider {
  public static PluginMethodAdapter provideSystemCanGetBrandModelMethod(
      DeviceInfoProvider deviceInfoProvider, PluginMethodAdapterFactory factory) {
    // Same delegation for the brand-model capability check. checkNotNullFromProvides turns a null
    // module result into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(DeviceInfoJsModule.INSTANCE.provideSystemCanGetBrandModelMethod(deviceInfoProvider, factory));
  }
}
