package io.torronix.display.j2js.control.power;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.timer.action.ActionTimer;

public final class ScheduledPowerJsModule_ProvideUnsetMethodFactory implements Provider {
  /**
   * This matches provideSetMethod in its inputs. A null adapter from the module throws
   * NullPointerException instead of being returned.
   */
  public static PluginMethodAdapter provideUnsetMethod(ActionTimer actionTimer, PluginMethodAdapterFactory factory) {
    return Preconditions.checkNotNullFromProvides(ScheduledPowerJsModule.INSTANCE.provideUnsetMethod(actionTimer, factory));
  }
}
