package io.torronix.display.j2js.app;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.pm.install.helper.PackageInstallHelper2;

public final class ApplicationJsModule_ProvidePackageInstallMethodFactory implements Provider<PluginMethodAdapter> {
  public static PluginMethodAdapter providePackageInstallMethod(
      PluginMethodAdapterFactory pluginMethodAdapterFactory,
      PackageInstallHelper2 packageInstallHelper2) {
    // A null from the module is rejected here with NullPointerException and never passed on to
    // consumers.
    return Preconditions.checkNotNullFromProvides(ApplicationJsModule.INSTANCE.providePackageInstallMethod(pluginMethodAdapterFactory, packageInstallHelper2));
  }
}
