package io.torronix.display.j2js.control.power;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.power.DisplayPower;

public final class PowerJsModule_ProvidePowerOffMethodFactory implements Provider {
  /**
   * The DisplayPower instance goes to PowerJsModule unchanged. A null adapter throws
   * NullPointerException before any caller receives it.
   */
  public static PluginMethodAdapter providePowerOffMethod(DisplayPower displayPower, PluginMethodAdapterFactory factory) {
    return Preconditions.checkNotNullFromProvides(PowerJsModule.INSTANCE.providePowerOffMethod(displayPower, factory));
  }
}
