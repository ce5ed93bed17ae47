package io.torronix.display.j2js.browser;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginFlowAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.content.browser.manager.BrowserManager;

public final class BrowserJsModule_ProvideBrowserBindCloseObservableFactory implements Provider<PluginFlowAdapter> {
  public static PluginFlowAdapter provideBrowserBindCloseObservable(
      BrowserManager browserManager, PluginMethodAdapterFactory pluginMethodAdapterFactory) {
    // Provides a flow adapter rather than a method adapter, and a null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(BrowserJsModule.INSTANCE.provideBrowserBindCloseObservable(browserManager, pluginMethodAdapterFactory));
  }
}
