package io.torronix.display.j2js.app;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class ApplicationJsModule_ProvideSetDebugMethodFactory implements Provider<PluginMethodAdapter> {
  public static PluginMethodAdapter provideSetDebugMethod(
      PluginMethodAdapterFactory pluginMethodAdapterFactory) {
    // Like the is-debug method, the module result is returned and a null is rejected with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationJsModule.INSTANCE.provideSetDebugMethod(pluginMethodAdapterFactory));
  }
}
