package io.torronix.display.j2js.security;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginFlowAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.pin.PinManager;

public final class SecurityJsModule_BindPinSetFactory implements Provider {
  public static PluginFlowAdapter BindPinSet(PinManager pinManager,
      PluginMethodAdapterFactory pluginMethodAdapterFactory) {
    // PIN binding yields a PluginFlowAdapter, unlike the other PinManager factories. A null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(SecurityJsModule.INSTANCE.BindPinSet(pinManager, pluginMethodAdapterFactory));
  }
}
