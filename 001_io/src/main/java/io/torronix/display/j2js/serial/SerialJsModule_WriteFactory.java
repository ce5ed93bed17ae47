/*
 * Obtains the PluginMethodAdapter from SerialJsModule.Write, feeding it a SerialBridge and a
 * PluginMethodAdapterFactory resolved through their providers.
 */
package io.torronix.display.j2js.serial;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class SerialJsModule_WriteFactory implements Provider<PluginMethodAdapter> {
  private final Provider<SerialBridge> bridgeProvider;

  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  public SerialJsModule_WriteFactory(Provider<SerialBridge> bridgeProvider,
      Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.bridgeProvider = bridgeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Each get() repeats the lookups and the module call because this class holds no stored
    // adapter.
    return Write(bridgeProvider.get(), factoryProvider.get());
  }

  public static PluginMethodAdapter Write(SerialBridge bridge, PluginMethodAdapterFactory factory) {
    // Callers that already hold both objects can use this directly; a null from Write becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(SerialJsModule.INSTANCE.Write(bridge, factory));
  }
}
