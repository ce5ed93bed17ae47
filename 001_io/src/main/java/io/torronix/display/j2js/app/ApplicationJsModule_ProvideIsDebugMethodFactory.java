/*
 * Supplies the JavaScript bridge method adapter that reports the debug flag, as a Provider. Its
 * only dependency is a PluginMethodAdapterFactory, taken from its provider on each get() and
 * passed to the ApplicationJsModule singleton through the static method. The private constructor
 * makes create the only entry point.
 */
package io.torronix.display.j2js.app;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class ApplicationJsModule_ProvideIsDebugMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider;

  private ApplicationJsModule_ProvideIsDebugMethodFactory(Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider) {
    this.pluginMethodAdapterFactoryProvider = pluginMethodAdapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // The adapter factory is fetched again on every call. This class keeps no result between
    // calls.
    return provideIsDebugMethod(pluginMethodAdapterFactoryProvider.get());
  }

  public static ApplicationJsModule_ProvideIsDebugMethodFactory create(Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider) {
    return new ApplicationJsModule_ProvideIsDebugMethodFactory(pluginMethodAdapterFactoryProvider);
  }

  public static PluginMethodAdapter provideIsDebugMethod(
      PluginMethodAdapterFactory pluginMethodAdapterFactory) {
    // checkNotNullFromProvides throws when the module yields null, so a successful return is never
    // null.
    return Preconditions.checkNotNullFromProvides(ApplicationJsModule.INSTANCE.provideIsDebugMethod(pluginMethodAdapterFactory));
  }
}
