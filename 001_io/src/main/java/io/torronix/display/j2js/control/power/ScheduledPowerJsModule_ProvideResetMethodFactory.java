package io.torronix.display.j2js.control.power;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.timer.action.ActionTimer;

public final class ScheduledPowerJsModule_ProvideResetMethodFactory implements Provider {
  /**
   * This is one of four ScheduledPowerJsModule methods that all receive an ActionTimer. A null
   * adapter fails with NullPointerException.
   */
  public static PluginMethodAdapter provideResetMethod(ActionTimer actionTimer, PluginMethodAdapterFactory factory) {
    return Preconditions.checkNotNullFromProvides(ScheduledPowerJsModule.INSTANCE.provideResetMethod(actionTimer, factory));
  }
}
