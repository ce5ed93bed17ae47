/*
 * Builds the method adapter that reports whether the hardware LED colour can be set. It resolves a
 * LedController and the adapter factory and passes both to LedJsModule. Nothing is cached between
 * get() calls, and the static helper checks the module's result for null.
 */
package io.torronix.display.j2js.control.led;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.led.LedController;

public final class LedJsModule_ProvideHardwareLedCanSetColorMethodFactory implements Provider {
  private final Provider<LedController> ledControllerProvider;
  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  private LedJsModule_ProvideHardwareLedCanSetColorMethodFactory(Provider<LedController> ledControllerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.ledControllerProvider = ledControllerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // The controller is resolved first, then the factory, and both are handed to the module
    // unchanged.
    return provideHardwareLedCanSetColorMethod(ledControllerProvider.get(), factoryProvider.get());
  }

  public static LedJsModule_ProvideHardwareLedCanSetColorMethodFactory create(Provider<LedController> ledControllerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    return new LedJsModule_ProvideHardwareLedCanSetColorMethodFactory(ledControllerProvider, factoryProvider);
  }

  public static PluginMethodAdapter provideHardwareLedCanSetColorMethod(LedController ledController, PluginMethodAdapterFactory factory) {
    // Throws a NullPointerException if LedJsModule returns null.
    return Preconditions.checkNotNullFromProvides(LedJsModule.INSTANCE.provideHardwareLedCanSetColorMethod(ledController, factory));
  }
}
