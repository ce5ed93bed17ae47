/*
 * Resolves a SerialBridge and a PluginMethodAdapterFactory and passes them to
 * SerialJsModule.CloseAll, giving the PluginMethodAdapter that Dagger injects.
 */
package io.torronix.display.j2js.serial;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class SerialJsModule_CloseAllFactory implements Provider<PluginMethodAdapter> {
  private final Provider<SerialBridge> bridgeProvider;

  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  public SerialJsModule_CloseAllFactory(Provider<SerialBridge> bridgeProvider,
      Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.bridgeProvider = bridgeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Each call repeats both provider lookups and the module call, since this class keeps no
    // adapter between calls.
    return CloseAll(bridgeProvider.get(), factoryProvider.get());
  }

  public static PluginMethodAdapter CloseAll(SerialBridge bridge, PluginMethodAdapterFactory factory) {
    // A null result from CloseAll is turned into a NullPointerException rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(SerialJsModule.INSTANCE.CloseAll(bridge, factory));
  }
}
