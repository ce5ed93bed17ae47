package io.torronix.display.j2js.browser;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.content.browser.manager.BrowserManager;

public final class BrowserJsModule_ProvideBrowserCloseMethodFactory implements Provider<PluginMethodAdapter> {
  public static PluginMethodAdapter provideBrowserCloseMethod(BrowserManager browserManager,
      PluginMethodAdapterFactory pluginMethodAdapterFactory) {
    // A null from the module throws NullPointerException here rather than reaching whoever asks
    // for it.
    return Preconditions.checkNotNullFromProvides(BrowserJsModule.INSTANCE.provideBrowserCloseMethod(browserManager, pluginMethodAdapterFactory));
  }
}
