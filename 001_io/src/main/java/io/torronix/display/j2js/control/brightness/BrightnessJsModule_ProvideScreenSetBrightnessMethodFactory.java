/*
 * Builds the set-brightness method adapter by passing a BrightnessTimer and the adapter factory to
 * BrightnessJsModule. Unlike the getter, it needs neither the rule store nor the brightness
 * manager. Nothing is cached, so every get() resolves both providers and calls the module again.
 */
package io.torronix.display.j2js.control.brightness;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.timer.brightness.BrightnessTimer;

public final class BrightnessJsModule_ProvideScreenSetBrightnessMethodFactory implements Provider {
  private final Provider<BrightnessTimer> brightnessTimerProvider;
  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  private BrightnessJsModule_ProvideScreenSetBrightnessMethodFactory(Provider<BrightnessTimer> brightnessTimerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.brightnessTimerProvider = brightnessTimerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // The timer is resolved before the factory, and both are fetched on each call rather than once
    // at construction.
    return provideScreenSetBrightnessMethod(brightnessTimerProvider.get(), factoryProvider.get());
  }

  public static BrightnessJsModule_ProvideScreenSetBrightnessMethodFactory create(Provider<BrightnessTimer> brightnessTimerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    return new BrightnessJsModule_ProvideScreenSetBrightnessMethodFactory(brightnessTimerProvider, factoryProvider);
  }

  public static PluginMethodAdapter provideScreenSetBrightnessMethod(BrightnessTimer brightnessTimer, PluginMethodAdapterFactory factory) {
    // A null from the module is turned into a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(BrightnessJsModule.INSTANCE.provideScreenSetBrightnessMethod(brightnessTimer, factory));
  }
}
