package io.torronix.display.j2js.security;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.pin.PinManager;

public final class SecurityJsModule_GetPinFactory implements Provider {
  public static PluginMethodAdapter GetPin(PinManager pinManager,
      PluginMethodAdapterFactory pluginMethodAdapterFactory) {
    // The PIN getter is built on PinManager. A null adapter from SecurityJsModule fails here with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(SecurityJsModule.INSTANCE.GetPin(pinManager, pluginMethodAdapterFactory));
  }
}
