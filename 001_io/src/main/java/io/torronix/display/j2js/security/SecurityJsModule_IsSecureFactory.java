/*
 * Supplies the PluginMethodAdapter from SecurityJsModule.INSTANCE.IsSecure, built from a
 * PinManager and a PluginMethodAdapterFactory. create stores the two providers, and get resolves
 * both and delegates to the static method, which adds the null check. It shares its two inputs
 * with the other PIN factories in this package.
 */
package io.torronix.display.j2js.security;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.pin.PinManager;

public final class SecurityJsModule_IsSecureFactory implements Provider {
  private final Provider<PinManager> pinManagerProvider;
  private final Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider;

  /**
   * Private; create passes the providers straight in.
   */
  private SecurityJsModule_IsSecureFactory(Provider<PinManager> pinManagerProvider, Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider) {
    this.pinManagerProvider = pinManagerProvider;
    this.pluginMethodAdapterFactoryProvider = pluginMethodAdapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Each call resolves both providers and calls the module anew.
    return IsSecure(pinManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
  }

  public static SecurityJsModule_IsSecureFactory create(Provider<PinManager> pinManagerProvider, Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider) {
    return new SecurityJsModule_IsSecureFactory(pinManagerProvider, pluginMethodAdapterFactoryProvider);
  }

  public static PluginMethodAdapter IsSecure(PinManager pinManager,
      PluginMethodAdapterFactory pluginMethodAdapterFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(SecurityJsModule.INSTANCE.IsSecure(pinManager, pluginMethodAdapterFactory));
  }
}
