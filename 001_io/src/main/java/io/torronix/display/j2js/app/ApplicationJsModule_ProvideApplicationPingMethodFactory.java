package io.torronix.display.j2js.app;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;
import io.torronix.display.watchdog.FrontDisplayPings;

import javax.inject.Provider;

public final class ApplicationJsModule_ProvideApplicationPingMethodFactory implements Provider<PluginMethodAdapter> {
  public static PluginMethodAdapter provideApplicationPingMethod(FrontDisplayPings frontDisplayPings,
      PluginMethodAdapterFactory pluginMethodAdapterFactory) {
    // A null adapter from the module throws NullPointerException here instead of being handed to
    // consumers.
    return Preconditions.checkNotNullFromProvides(ApplicationJsModule.INSTANCE.provideApplicationPingMethod(frontDisplayPings, pluginMethodAdapterFactory));
  }
}
