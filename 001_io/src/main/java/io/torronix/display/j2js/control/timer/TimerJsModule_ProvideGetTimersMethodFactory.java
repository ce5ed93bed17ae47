/*
 * Supplies the JavaScript-bridge adapter that reads the stored power timers, built by
 * TimerJsModule from a DataStore that maps integer keys to PowerTimerRule values and from a
 * PluginMethodAdapterFactory. create captures both providers, and get resolves them and hands them
 * to the static provide method.
 */
package io.torronix.display.j2js.control.timer;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import java.util.Map;

import javax.inject.Provider;

import sos.control.timer.power.PowerTimerRule;

public final class TimerJsModule_ProvideGetTimersMethodFactory implements Provider<PluginMethodAdapter> {
  /**
   * Injected as a DataStore of the whole map rather than a map, so the adapter reads the timer
   * rules through the store instead of from a fixed snapshot.
   */
  private final Provider<DataStore<Map<Integer, PowerTimerRule>>> timersProvider;
  private final Provider<PluginMethodAdapterFactory> adapterFactoryProvider;

  private TimerJsModule_ProvideGetTimersMethodFactory(Provider<DataStore<Map<Integer, PowerTimerRule>>> timersProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    this.timersProvider = timersProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // The store and the adapter factory are resolved on every call, and the module builds a new
    // adapter each time.
    return provideGetTimersMethod(timersProvider.get(), adapterFactoryProvider.get());
  }

  public static TimerJsModule_ProvideGetTimersMethodFactory create(Provider<DataStore<Map<Integer, PowerTimerRule>>> timersProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    return new TimerJsModule_ProvideGetTimersMethodFactory(timersProvider, adapterFactoryProvider);
  }

    public static PluginMethodAdapter provideGetTimersMethod(DataStore<Map<Integer, PowerTimerRule>> timers, PluginMethodAdapterFactory adapterFactory) {

        // Rejects a null module result with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(TimerJsModule.INSTANCE.provideGetTimersMethod(timers, adapterFactory));
    }
}
