package io.torronix.display.j2js.security;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.pin.PinManager;

public final class SecurityJsModule_SetPinFactory implements Provider {
  public static PluginMethodAdapter SetPin(PinManager pinManager,
      PluginMethodAdapterFactory pluginMethodAdapterFactory) {
    // The PIN setter is built on PinManager. The module result is returned only if it is non-null;
    // otherwise NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(SecurityJsModule.INSTANCE.SetPin(pinManager, pluginMethodAdapterFactory));
  }
}
