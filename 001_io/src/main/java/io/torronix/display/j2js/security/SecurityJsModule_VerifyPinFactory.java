/*
 * Supplies the PluginMethodAdapter from SecurityJsModule.INSTANCE.VerifyPin, built from a
 * PinManager and a PluginMethodAdapterFactory. create stores the providers, and get resolves them
 * and forwards them to the static method, which wraps the module call in a null check. The static
 * method can also be used directly with dependencies already held.
 */
package io.torronix.display.j2js.security;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.pin.PinManager;

public final class SecurityJsModule_VerifyPinFactory implements Provider {
  private final Provider<PinManager> pinManagerProvider;
  private final Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  private SecurityJsModule_VerifyPinFactory(Provider<PinManager> pinManagerProvider, Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider) {
    this.pinManagerProvider = pinManagerProvider;
    this.pluginMethodAdapterFactoryProvider = pluginMethodAdapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Both providers are resolved again on every call, so this class caches nothing.
    return VerifyPin(pinManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
  }

  public static SecurityJsModule_VerifyPinFactory create(Provider<PinManager> pinManagerProvider, Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider) {
    return new SecurityJsModule_VerifyPinFactory(pinManagerProvider, pluginMethodAdapterFactoryProvider);
  }

  public static PluginMethodAdapter VerifyPin(PinManager pinManager,
      PluginMethodAdapterFactory pluginMethodAdapterFactory) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get
    // never returns null.
    return Preconditions.checkNotNullFromProvides(SecurityJsModule.INSTANCE.VerifyPin(pinManager, pluginMethodAdapterFactory));
  }
}
