/*
 * Turns a SerialBridge and a PluginMethodAdapterFactory, taken from their providers, into the
 * PluginMethodAdapter made by SerialJsModule.Close.
 */
package io.torronix.display.j2js.serial;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class SerialJsModule_CloseFactory implements Provider<PluginMethodAdapter> {
  private final Provider<SerialBridge> bridgeProvider;

  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  public SerialJsModule_CloseFactory(Provider<SerialBridge> bridgeProvider,
      Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.bridgeProvider = bridgeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // The providers are asked again on every call; no adapter is stored in this class, so the
    // module method runs each time.
    return Close(bridgeProvider.get(), factoryProvider.get());
  }

  public static PluginMethodAdapter Close(SerialBridge bridge, PluginMethodAdapterFactory factory) {
    // Usable directly when both arguments are at hand; a null from Close raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(SerialJsModule.INSTANCE.Close(bridge, factory));
  }
}
