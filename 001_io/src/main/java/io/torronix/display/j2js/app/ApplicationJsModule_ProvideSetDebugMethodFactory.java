/*
 * Supplies the JavaScript bridge method adapter that changes the debug flag, as a Provider. Its
 * only dependency is a PluginMethodAdapterFactory, taken on each get() and passed to the
 * ApplicationJsModule singleton through the static method. The private constructor leaves create
 * as the only way to build it.
 */
package io.torronix.display.j2js.app;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class ApplicationJsModule_ProvideSetDebugMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider;

  private ApplicationJsModule_ProvideSetDebugMethodFactory(Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider) {
    this.pluginMethodAdapterFactoryProvider = pluginMethodAdapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // The single dependency is fetched fresh on every call. No adapter is kept between calls.
    return provideSetDebugMethod(pluginMethodAdapterFactoryProvider.get());
  }

  public static ApplicationJsModule_ProvideSetDebugMethodFactory create(Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider) {
    return new ApplicationJsModule_ProvideSetDebugMethodFactory(pluginMethodAdapterFactoryProvider);
  }

  public static PluginMethodAdapter provideSetDebugMethod(
      PluginMethodAdapterFactory pluginMethodAdapterFactory) {
    // A null result from the module makes checkNotNullFromProvides throw, so this method never
    // returns null.
    return Preconditions.checkNotNullFromProvides(ApplicationJsModule.INSTANCE.provideSetDebugMethod(pluginMethodAdapterFactory));
  }
}
