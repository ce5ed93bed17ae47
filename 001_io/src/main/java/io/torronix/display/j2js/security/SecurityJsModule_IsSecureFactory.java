package io.torronix.display.j2js.security;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.pin.PinManager;

public final class SecurityJsModule_IsSecureFactory implements Provider {
  public static PluginMethodAdapter IsSecure(PinManager pinManager,
      PluginMethodAdapterFactory pluginMethodAdapterFactory) {
    // Uses the same PinManager dependency as the other security factories. Null results throw
    // NullPointerException at provision.
    return Preconditions.checkNotNullFromProvides(SecurityJsModule.INSTANCE.IsSecure(pinManager, pluginMethodAdapterFactory));
  }
}
