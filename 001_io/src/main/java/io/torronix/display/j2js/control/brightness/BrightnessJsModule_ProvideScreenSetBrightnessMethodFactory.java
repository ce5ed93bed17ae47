package io.torronix.display.j2js.control.brightness;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.timer.brightness.BrightnessTimer;

public final class BrightnessJsModule_ProvideScreenSetBrightnessMethodFactory implements Provider {
  /**
   * The module's result goes through checkNotNullFromProvides, so a null adapter throws
   * NullPointerException here and is never handed on.
   */
  public static PluginMethodAdapter provideScreenSetBrightnessMethod(BrightnessTimer brightnessTimer, PluginMethodAdapterFactory factory) {
    return Preconditions.checkNotNullFromProvides(BrightnessJsModule.INSTANCE.provideScreenSetBrightnessMethod(brightnessTimer, factory));
  }
}
