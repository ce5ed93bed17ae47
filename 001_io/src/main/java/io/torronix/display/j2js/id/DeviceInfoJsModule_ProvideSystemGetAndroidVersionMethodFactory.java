package io.torronix.display.j2js.id;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class DeviceInfoJsModule_ProvideSystemGetAndroidVersionMethodFactory implements Provider {
  public static PluginMethodAdapter provideSystemGetAndroidVersionMethod(
      PluginMethodAdapterFactory factory) {
    // Needs only the adapter factory and no device provider. A null module result throws
    // NullPointerException at this call.
    return Preconditions.checkNotNullFromProvides(DeviceInfoJsModule.INSTANCE.provideSystemGetAndroidVersionMethod(factory));
  }
}
