/*
 * Supplies the JavaScript bridge method adapter for application upgrades as a Provider. get()
 * takes a PluginMethodAdapterFactory and an ApplicationUpgrader from their providers and passes
 * them on to the ApplicationJsModule singleton through the static provide method. Here the adapter
 * factory comes first in every parameter list. Callers using create or the static method must keep
 * that order.
 */
package io.torronix.display.j2js.app;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.app.upgrade.ApplicationUpgrader;

public final class ApplicationJsModule_ProvideApplicationUpgradeMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider;
  private final Provider<ApplicationUpgrader> applicationUpgraderProvider;

  private ApplicationJsModule_ProvideApplicationUpgradeMethodFactory(Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider, Provider<ApplicationUpgrader> applicationUpgraderProvider) {
    this.pluginMethodAdapterFactoryProvider = pluginMethodAdapterFactoryProvider;
    this.applicationUpgraderProvider = applicationUpgraderProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // The argument order must match provideApplicationUpgradeMethod: the adapter factory first,
    // then the upgrader. Each call fetches both again.
    return provideApplicationUpgradeMethod(pluginMethodAdapterFactoryProvider.get(), applicationUpgraderProvider.get());
  }

  public static ApplicationJsModule_ProvideApplicationUpgradeMethodFactory create(Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider, Provider<ApplicationUpgrader> applicationUpgraderProvider) {
    return new ApplicationJsModule_ProvideApplicationUpgradeMethodFactory(pluginMethodAdapterFactoryProvider, applicationUpgraderProvider);
  }

  public static PluginMethodAdapter provideApplicationUpgradeMethod(
      PluginMethodAdapterFactory pluginMethodAdapterFactory,
      ApplicationUpgrader applicationUpgrader) {
    // A null from the module method makes checkNotNullFromProvides throw, so get() either returns
    // an adapter or fails.
    return Preconditions.checkNotNullFromProvides(ApplicationJsModule.INSTANCE.provideApplicationUpgradeMethod(pluginMethodAdapterFactory, applicationUpgrader));
  }
}
