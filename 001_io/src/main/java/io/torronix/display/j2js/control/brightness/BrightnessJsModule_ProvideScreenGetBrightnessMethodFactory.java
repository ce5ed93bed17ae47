package io.torronix.display.j2js.control.brightness;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import java.util.List;

import javax.inject.Provider;

import sos.control.brightness.BrightnessManager;
import sos.control.timer.brightness.BrightnessTimerRule;

public final class BrightnessJsModule_ProvideScreenGetBrightnessMethodFactory implements Provider {
  /**
   * Delegates to BrightnessJsModule's single INSTANCE. A null adapter from the module fails here
   * with NullPointerException instead of reaching the plugin method table.
   */
  public static PluginMethodAdapter provideScreenGetBrightnessMethod(DataStore<List<BrightnessTimerRule>> brightnessTimerRulesStore, BrightnessManager brightnessManager, PluginMethodAdapterFactory factory) {
    return Preconditions.checkNotNullFromProvides(BrightnessJsModule.INSTANCE.provideScreenGetBrightnessMethod(brightnessTimerRulesStore, brightnessManager, factory));
  }
}
