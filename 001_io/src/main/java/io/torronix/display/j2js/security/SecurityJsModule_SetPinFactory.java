/*
 * Supplies the PluginMethodAdapter from SecurityJsModule.INSTANCE.SetPin, built from a PinManager
 * and a PluginMethodAdapterFactory. create keeps the providers, and get resolves them and
 * delegates to the static method, which can also be called on its own. It takes the same two
 * inputs as the other PIN factories here.
 */
package io.torronix.display.j2js.security;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.pin.PinManager;

public final class SecurityJsModule_SetPinFactory implements Provider {
  private final Provider<PinManager> pinManagerProvider;
  private final Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider;

  /**
   * Private; create is the sole entry point.
   */
  private SecurityJsModule_SetPinFactory(Provider<PinManager> pinManagerProvider, Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider) {
    this.pinManagerProvider = pinManagerProvider;
    this.pluginMethodAdapterFactoryProvider = pluginMethodAdapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Both providers are read on each call; no adapter is kept between calls.
    return SetPin(pinManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
  }

  public static SecurityJsModule_SetPinFactory create(Provider<PinManager> pinManagerProvider, Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider) {
    return new SecurityJsModule_SetPinFactory(pinManagerProvider, pluginMethodAdapterFactoryProvider);
  }

  public static PluginMethodAdapter SetPin(PinManager pinManager,
      PluginMethodAdapterFactory pluginMethodAdapterFactory) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SecurityJsModule.INSTANCE.SetPin(pinManager, pluginMethodAdapterFactory));
  }
}
