/*
 * Supplies a PluginFlowAdapter from SecurityJsModule.INSTANCE.BindPinSet, built from a PinManager
 * and a PluginMethodAdapterFactory. create stores both providers, and get resolves them and calls
 * the static method with its null check. This is the only security factory here that returns a
 * flow adapter rather than a method adapter.
 */
package io.torronix.display.j2js.security;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginFlowAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.pin.PinManager;

public final class SecurityJsModule_BindPinSetFactory implements Provider {
  private final Provider<PinManager> pinManagerProvider;
  private final Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider;

  /**
   * Private; create is the only way to build one.
   */
  private SecurityJsModule_BindPinSetFactory(Provider<PinManager> pinManagerProvider, Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider) {
    this.pinManagerProvider = pinManagerProvider;
    this.pluginMethodAdapterFactoryProvider = pluginMethodAdapterFactoryProvider;
  }

  @Override
  public PluginFlowAdapter get() {
    // Both providers are read on every call; the result is a PluginFlowAdapter, not a
    // PluginMethodAdapter.
    return BindPinSet(pinManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
  }

  public static SecurityJsModule_BindPinSetFactory create(Provider<PinManager> pinManagerProvider, Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider) {
    return new SecurityJsModule_BindPinSetFactory(pinManagerProvider, pluginMethodAdapterFactoryProvider);
  }

  public static PluginFlowAdapter BindPinSet(PinManager pinManager,
      PluginMethodAdapterFactory pluginMethodAdapterFactory) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(SecurityJsModule.INSTANCE.BindPinSet(pinManager, pluginMethodAdapterFactory));
  }
}
