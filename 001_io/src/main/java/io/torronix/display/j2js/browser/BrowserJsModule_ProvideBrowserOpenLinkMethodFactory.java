package io.torronix.display.j2js.browser;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.content.browser.manager.BrowserManager;

public final class BrowserJsModule_ProvideBrowserOpenLinkMethodFactory implements Provider<PluginMethodAdapter> {
  public static PluginMethodAdapter provideBrowserOpenLinkMethod(
      BrowserManager browserManager, PluginMethodAdapterFactory pluginMethodAdapterFactory) {
    // The module builds the adapter from both arguments, and a null result throws
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(BrowserJsModule.INSTANCE.provideBrowserOpenLinkMethod(browserManager, pluginMethodAdapterFactory));
  }
}
