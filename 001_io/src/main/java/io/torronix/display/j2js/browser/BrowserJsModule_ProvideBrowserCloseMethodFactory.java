/*
 * Supplies the JavaScript bridge method adapter that closes the browser, as a Provider. get()
 * takes a BrowserManager and a PluginMethodAdapterFactory from their providers and passes them to
 * the static method. That method calls the BrowserJsModule singleton and rejects a null result.
 * The private constructor makes create the only entry point.
 */
package io.torronix.display.j2js.browser;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.content.browser.manager.BrowserManager;

public final class BrowserJsModule_ProvideBrowserCloseMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<BrowserManager> browserManagerProvider;
  private final Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider;

  private BrowserJsModule_ProvideBrowserCloseMethodFactory(Provider<BrowserManager> browserManagerProvider, Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider) {
    this.browserManagerProvider = browserManagerProvider;
    this.pluginMethodAdapterFactoryProvider = pluginMethodAdapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Nothing is cached. Every call asks both providers again before building the adapter through
    // the module.
    return provideBrowserCloseMethod(browserManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
  }

  public static BrowserJsModule_ProvideBrowserCloseMethodFactory create(Provider<BrowserManager> browserManagerProvider, Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider) {
    return new BrowserJsModule_ProvideBrowserCloseMethodFactory(browserManagerProvider, pluginMethodAdapterFactoryProvider);
  }

  public static PluginMethodAdapter provideBrowserCloseMethod(BrowserManager browserManager,
      PluginMethodAdapterFactory pluginMethodAdapterFactory) {
    // The module's result passes through checkNotNullFromProvides, which throws on null instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(BrowserJsModule.INSTANCE.provideBrowserCloseMethod(browserManager, pluginMethodAdapterFactory));
  }
}
