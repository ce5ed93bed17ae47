/*
 * Produces a PluginFlowAdapter, not a method adapter, by passing a SerialBridge and a
 * PluginMethodAdapterFactory, both resolved from providers, to SerialJsModule.BindEvent.
 */
package io.torronix.display.j2js.serial;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginFlowAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class SerialJsModule_BindEventFactory implements Provider<PluginFlowAdapter> {
  private final Provider<SerialBridge> bridgeProvider;

  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  public SerialJsModule_BindEventFactory(Provider<SerialBridge> bridgeProvider,
      Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.bridgeProvider = bridgeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginFlowAdapter get() {
    // Nothing is cached: each get() pulls fresh values from both providers and calls the module
    // again.
    return BindEvent(bridgeProvider.get(), factoryProvider.get());
  }

  public static PluginFlowAdapter BindEvent(SerialBridge bridge, PluginMethodAdapterFactory factory) {
    // Shared by get() and by callers holding both objects; a null from BindEvent raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(SerialJsModule.INSTANCE.BindEvent(bridge, factory));
  }
}
