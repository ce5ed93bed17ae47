package io.torronix.display.j2js.control.power;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.timer.action.ActionTimer;

public final class ScheduledPowerJsModule_ProvideSetMethodFactory implements Provider {
  /**
   * The ActionTimer goes to ScheduledPowerJsModule.INSTANCE unchanged. If the module returns null,
   * checkNotNullFromProvides throws NullPointerException.
   */
  public static PluginMethodAdapter provideSetMethod(ActionTimer actionTimer, PluginMethodAdapterFactory factory) {
    return Preconditions.checkNotNullFromProvides(ScheduledPowerJsModule.INSTANCE.provideSetMethod(actionTimer, factory));
  }
}
