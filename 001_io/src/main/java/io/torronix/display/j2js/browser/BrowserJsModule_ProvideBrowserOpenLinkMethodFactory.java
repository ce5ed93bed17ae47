/*
 * Supplies the JavaScript bridge method adapter that opens a link in the browser, as a Provider.
 * get() takes a BrowserManager and a PluginMethodAdapterFactory from their providers and passes
 * them to the static method. That method calls the BrowserJsModule singleton and rejects a null
 * result. Instances come only from create, because the constructor is private.
 */
package io.torronix.display.j2js.browser;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.content.browser.manager.BrowserManager;

public final class BrowserJsModule_ProvideBrowserOpenLinkMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<BrowserManager> browserManagerProvider;
  private final Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider;

  private BrowserJsModule_ProvideBrowserOpenLinkMethodFactory(Provider<BrowserManager> browserManagerProvider, Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider) {
    this.browserManagerProvider = browserManagerProvider;
    this.pluginMethodAdapterFactoryProvider = pluginMethodAdapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Both dependencies are fetched again on each call. This factory holds only their providers,
    // not the instances.
    return provideBrowserOpenLinkMethod(browserManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
  }

  public static BrowserJsModule_ProvideBrowserOpenLinkMethodFactory create(Provider<BrowserManager> browserManagerProvider, Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider) {
    return new BrowserJsModule_ProvideBrowserOpenLinkMethodFactory(browserManagerProvider, pluginMethodAdapterFactoryProvider);
  }

  public static PluginMethodAdapter provideBrowserOpenLinkMethod(
      BrowserManager browserManager, PluginMethodAdapterFactory pluginMethodAdapterFactory) {
    // checkNotNullFromProvides throws if BrowserJsModule returns null, so a caller of get() never
    // receives a null adapter.
    return Preconditions.checkNotNullFromProvides(BrowserJsModule.INSTANCE.provideBrowserOpenLinkMethod(browserManager, pluginMethodAdapterFactory));
  }
}
