/*
 * Hands a SerialBridge and a PluginMethodAdapterFactory from their providers to
 * SerialJsModule.OpenPort and returns the PluginMethodAdapter it builds.
 */
package io.torronix.display.j2js.serial;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class SerialJsModule_OpenPortFactory implements Provider<PluginMethodAdapter> {
  private final Provider<SerialBridge> bridgeProvider;

  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  public SerialJsModule_OpenPortFactory(Provider<SerialBridge> bridgeProvider,
      Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.bridgeProvider = bridgeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // There is no caching here: every get() resolves both dependencies anew and calls the module
    // again.
    return OpenPort(bridgeProvider.get(), factoryProvider.get());
  }

  public static PluginMethodAdapter OpenPort(SerialBridge bridge, PluginMethodAdapterFactory factory) {
    // Static entry shared with get(); checkNotNullFromProvides rejects a null OpenPort result with
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SerialJsModule.INSTANCE.OpenPort(bridge, factory));
  }
}
