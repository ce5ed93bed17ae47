/*
 * Supplies the JavaScript bridge method adapter for application pings as a Provider. get() takes a
 * FrontDisplayPings and a PluginMethodAdapterFactory from their providers and passes them to the
 * static provide method. That method calls the ApplicationJsModule singleton and rejects a null
 * result. The constructor is private, so create is the only way to build this factory.
 */
package io.torronix.display.j2js.app;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;
import io.torronix.display.watchdog.FrontDisplayPings;

import javax.inject.Provider;

public final class ApplicationJsModule_ProvideApplicationPingMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<FrontDisplayPings> frontDisplayPingsProvider;
  private final Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider;

  private ApplicationJsModule_ProvideApplicationPingMethodFactory(Provider<FrontDisplayPings> frontDisplayPingsProvider, Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider) {
    this.frontDisplayPingsProvider = frontDisplayPingsProvider;
    this.pluginMethodAdapterFactoryProvider = pluginMethodAdapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Both dependencies are fetched from their providers on every call, because this factory
    // stores no instances of its own.
    return provideApplicationPingMethod(frontDisplayPingsProvider.get(), pluginMethodAdapterFactoryProvider.get());
  }

  public static ApplicationJsModule_ProvideApplicationPingMethodFactory create(Provider<FrontDisplayPings> frontDisplayPingsProvider, Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider) {
    return new ApplicationJsModule_ProvideApplicationPingMethodFactory(frontDisplayPingsProvider, pluginMethodAdapterFactoryProvider);
  }

  public static PluginMethodAdapter provideApplicationPingMethod(FrontDisplayPings frontDisplayPings,
      PluginMethodAdapterFactory pluginMethodAdapterFactory) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get() never
    // receive a null adapter.
    return Preconditions.checkNotNullFromProvides(ApplicationJsModule.INSTANCE.provideApplicationPingMethod(frontDisplayPings, pluginMethodAdapterFactory));
  }
}
