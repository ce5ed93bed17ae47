/*
 * Builds the JavaScript-facing get-brightness method adapter. It pulls a brightness timer rule
 * store, a brightness manager and an adapter factory from their providers and hands all three to
 * BrightnessJsModule. The class holds only the three providers and keeps no result. Each get()
 * call therefore resolves them again and asks the module for a new adapter, and the static helper
 * rejects a null return.
 */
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
   * Resolved only inside get() and never at construction, so building this factory does not touch
   * the DataStore holding the list of BrightnessTimerRule values.
   */
  private final Provider<DataStore<List<BrightnessTimerRule>>> brightnessTimerRulesStoreProvider;
  private final Provider<BrightnessManager> brightnessManagerProvider;
  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  /**
   * The constructor is private, so create is the only way to obtain an instance.
   */
  private BrightnessJsModule_ProvideScreenGetBrightnessMethodFactory(Provider<DataStore<List<BrightnessTimerRule>>> brightnessTimerRulesStoreProvider, Provider<BrightnessManager> brightnessManagerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.brightnessTimerRulesStoreProvider = brightnessTimerRulesStoreProvider;
    this.brightnessManagerProvider = brightnessManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Dependencies are resolved in field order (store, manager, factory) before the module is
    // called; a failure in any provider surfaces here and the module is never reached.
    return provideScreenGetBrightnessMethod(brightnessTimerRulesStoreProvider.get(), brightnessManagerProvider.get(), factoryProvider.get());
  }

  public static BrightnessJsModule_ProvideScreenGetBrightnessMethodFactory create(Provider<DataStore<List<BrightnessTimerRule>>> brightnessTimerRulesStoreProvider, Provider<BrightnessManager> brightnessManagerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    return new BrightnessJsModule_ProvideScreenGetBrightnessMethodFactory(brightnessTimerRulesStoreProvider, brightnessManagerProvider, factoryProvider);
  }

  public static PluginMethodAdapter provideScreenGetBrightnessMethod(DataStore<List<BrightnessTimerRule>> brightnessTimerRulesStore, BrightnessManager brightnessManager, PluginMethodAdapterFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null, so
    // callers of this method never receive a null adapter.
    return Preconditions.checkNotNullFromProvides(BrightnessJsModule.INSTANCE.provideScreenGetBrightnessMethod(brightnessTimerRulesStore, brightnessManager, factory));
  }
}
