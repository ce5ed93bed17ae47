/*
 * Supplies a PluginFlowAdapter for the browser close event as a Provider. get() takes a
 * BrowserManager and a PluginMethodAdapterFactory and passes them to the BrowserJsModule
 * singleton. The result type is a flow adapter, not a method adapter, although the same adapter
 * factory type is the input. Construction goes only through create.
 */
package io.torronix.display.j2js.browser;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginFlowAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.content.browser.manager.BrowserManager;

public final class BrowserJsModule_ProvideBrowserBindCloseObservableFactory implements Provider<PluginFlowAdapter> {
  private final Provider<BrowserManager> browserManagerProvider;
  private final Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider;

  private BrowserJsModule_ProvideBrowserBindCloseObservableFactory(Provider<BrowserManager> browserManagerProvider, Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider) {
    this.browserManagerProvider = browserManagerProvider;
    this.pluginMethodAdapterFactoryProvider = pluginMethodAdapterFactoryProvider;
  }

  @Override
  public PluginFlowAdapter get() {
    // Both dependencies are fetched again on every call, so each get() builds its flow adapter
    // through the module anew.
    return provideBrowserBindCloseObservable(browserManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
  }

  public static BrowserJsModule_ProvideBrowserBindCloseObservableFactory create(Provider<BrowserManager> browserManagerProvider, Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider) {
    return new BrowserJsModule_ProvideBrowserBindCloseObservableFactory(browserManagerProvider, pluginMethodAdapterFactoryProvider);
  }

  public static PluginFlowAdapter provideBrowserBindCloseObservable(
      BrowserManager browserManager, PluginMethodAdapterFactory pluginMethodAdapterFactory) {
    // checkNotNullFromProvides throws when the module returns null, so a returned flow adapter is
    // always non-null.
    return Preconditions.checkNotNullFromProvides(BrowserJsModule.INSTANCE.provideBrowserBindCloseObservable(browserManager, pluginMethodAdapterFactory));
  }
}
