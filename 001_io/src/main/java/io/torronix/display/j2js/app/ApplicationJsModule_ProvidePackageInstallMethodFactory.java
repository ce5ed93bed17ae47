/*
 * Supplies the JavaScript bridge method adapter for package installation as a Provider. get()
 * takes a PluginMethodAdapterFactory and a PackageInstallHelper2 from their providers and passes
 * them, in that order, to the static provide method. That method calls the ApplicationJsModule
 * singleton and rejects a null result. The constructor is private, so instances come only from
 * create.
 */
package io.torronix.display.j2js.app;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.pm.install.helper.PackageInstallHelper2;

public final class ApplicationJsModule_ProvidePackageInstallMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider;
  private final Provider<PackageInstallHelper2> packageInstallHelper2Provider;

  private ApplicationJsModule_ProvidePackageInstallMethodFactory(Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider, Provider<PackageInstallHelper2> packageInstallHelper2Provider) {
    this.pluginMethodAdapterFactoryProvider = pluginMethodAdapterFactoryProvider;
    this.packageInstallHelper2Provider = packageInstallHelper2Provider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Argument order follows providePackageInstallMethod: the adapter factory, then the install
    // helper. Both are asked for again on each call.
    return providePackageInstallMethod(pluginMethodAdapterFactoryProvider.get(), packageInstallHelper2Provider.get());
  }

  public static ApplicationJsModule_ProvidePackageInstallMethodFactory create(Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider, Provider<PackageInstallHelper2> packageInstallHelper2Provider) {
    return new ApplicationJsModule_ProvidePackageInstallMethodFactory(pluginMethodAdapterFactoryProvider, packageInstallHelper2Provider);
  }

  public static PluginMethodAdapter providePackageInstallMethod(
      PluginMethodAdapterFactory pluginMethodAdapterFactory,
      PackageInstallHelper2 packageInstallHelper2) {
    // checkNotNullFromProvides throws if the module returns null. So a caller of get() either
    // receives an adapter or sees an exception, and never gets null.
    return Preconditions.checkNotNullFromProvides(ApplicationJsModule.INSTANCE.providePackageInstallMethod(pluginMethodAdapterFactory, packageInstallHelper2));
  }
}
