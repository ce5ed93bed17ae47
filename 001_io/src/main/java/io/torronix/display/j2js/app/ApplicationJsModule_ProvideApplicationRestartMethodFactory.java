/*
 * Supplies the JavaScript bridge method adapter for application restart as a Provider. get() takes
 * an ApplicationRestarter and a PluginMethodAdapterFactory from their providers. It hands them to
 * the static provide method, which calls the ApplicationJsModule singleton. Construction goes only
 * through create, since the constructor is private. The static method can also be called directly
 * with ready-made dependencies, without going through any provider.
 */
package io.torronix.display.j2js.app;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.power.ApplicationRestarter;

public final class ApplicationJsModule_ProvideApplicationRestartMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<ApplicationRestarter> applicationRestarterProvider;
  private final Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider;

  private ApplicationJsModule_ProvideApplicationRestartMethodFactory(Provider<ApplicationRestarter> applicationRestarterProvider, Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider) {
    this.applicationRestarterProvider = applicationRestarterProvider;
    this.pluginMethodAdapterFactoryProvider = pluginMethodAdapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Nothing is cached here. Each get() asks both providers again and builds the adapter through
    // the module once more.
    return provideApplicationRestartMethod(applicationRestarterProvider.get(), pluginMethodAdapterFactoryProvider.get());
  }

  public static ApplicationJsModule_ProvideApplicationRestartMethodFactory create(Provider<ApplicationRestarter> applicationRestarterProvider, Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider) {
    return new ApplicationJsModule_ProvideApplicationRestartMethodFactory(applicationRestarterProvider, pluginMethodAdapterFactoryProvider);
  }

  public static PluginMethodAdapter provideApplicationRestartMethod(ApplicationRestarter applicationRestarter,
      PluginMethodAdapterFactory pluginMethodAdapterFactory) {
    // If the module returns null, checkNotNullFromProvides throws instead of returning it, so a
    // null adapter never reaches the caller.
    return Preconditions.checkNotNullFromProvides(ApplicationJsModule.INSTANCE.provideApplicationRestartMethod(applicationRestarter, pluginMethodAdapterFactory));
  }
}
