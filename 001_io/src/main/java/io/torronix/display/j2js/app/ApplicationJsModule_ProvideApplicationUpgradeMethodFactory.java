package io.torronix.display.j2js.app;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.app.upgrade.ApplicationUpgrader;

public final class ApplicationJsModule_ProvideApplicationUpgradeMethodFactory implements Provider<PluginMethodAdapter> {
  public static PluginMethodAdapter provideApplicationUpgradeMethod(
      PluginMethodAdapterFactory pluginMethodAdapterFactory,
      ApplicationUpgrader applicationUpgrader) {
    // The adapter factory comes first here, matching the module method, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationJsModule.INSTANCE.provideApplicationUpgradeMethod(pluginMethodAdapterFactory, applicationUpgrader));
  }
}
