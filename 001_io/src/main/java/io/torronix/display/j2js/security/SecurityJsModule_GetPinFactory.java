/*
 * Supplies the PluginMethodAdapter from SecurityJsModule.INSTANCE.GetPin, built from a PinManager
 * and a PluginMethodAdapterFactory. create keeps the providers, and get resolves them and forwards
 * them to the static method, which can also be called directly with dependencies already in hand.
 */
package io.torronix.display.j2js.security;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.pin.PinManager;

public final class SecurityJsModule_GetPinFactory implements Provider {
  private final Provider<PinManager> pinManagerProvider;
  private final Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider;

  /**
   * Only stores the providers; the PinManager is fetched later, in get.
   */
  private SecurityJsModule_GetPinFactory(Provider<PinManager> pinManagerProvider, Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider) {
    this.pinManagerProvider = pinManagerProvider;
    this.pluginMethodAdapterFactoryProvider = pluginMethodAdapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Both providers are resolved again on every call; nothing is cached in this class.
    return GetPin(pinManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
  }

  public static SecurityJsModule_GetPinFactory create(Provider<PinManager> pinManagerProvider, Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider) {
    return new SecurityJsModule_GetPinFactory(pinManagerProvider, pluginMethodAdapterFactoryProvider);
  }

  public static PluginMethodAdapter GetPin(PinManager pinManager,
      PluginMethodAdapterFactory pluginMethodAdapterFactory) {
    // A null module result raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(SecurityJsModule.INSTANCE.GetPin(pinManager, pluginMethodAdapterFactory));
  }
}
