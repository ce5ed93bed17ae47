package io.torronix.display.j2js.control.power;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.power.DisplayPower;

public final class PowerJsModule_ProvidePowerStatusMethodFactory implements Provider {
  /**
   * The DisplayPower argument is passed through unchanged. checkNotNullFromProvides makes sure
   * this never returns null, throwing NullPointerException instead.
   */
  public static PluginMethodAdapter providePowerStatusMethod(DisplayPower displayPower, PluginMethodAdapterFactory factory) {
    return Preconditions.checkNotNullFromProvides(PowerJsModule.INSTANCE.providePowerStatusMethod(displayPower, factory));
  }
}
