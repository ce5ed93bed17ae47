/*
 * Supplies the JavaScript-bridge adapter that sets the system time, built by DateTimeJsModule from
 * a TimeManager and a PluginMethodAdapterFactory. Each get resolves both providers and forwards
 * them to the static provide method, which checks the module's result for null.
 */
package io.torronix.display.j2js.control.time;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.time.TimeManager;

public final class DateTimeJsModule_ProvideSystemSetTimeMethodFactory implements Provider<PluginMethodAdapter> {
  /**
   * The same TimeManager type also backs the zoned-time setter and the NTP adapter, so all three
   * act through whatever instance this provider returns.
   */
  private final Provider<TimeManager> timeManagerProvider;
  private final Provider<PluginMethodAdapterFactory> adapterFactoryProvider;

  private DateTimeJsModule_ProvideSystemSetTimeMethodFactory(Provider<TimeManager> timeManagerProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    this.timeManagerProvider = timeManagerProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // The module is called afresh on every get, so no adapter is cached here.
    return provideSystemSetTimeMethod(timeManagerProvider.get(), adapterFactoryProvider.get());
  }

  public static DateTimeJsModule_ProvideSystemSetTimeMethodFactory create(Provider<TimeManager> timeManagerProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    return new DateTimeJsModule_ProvideSystemSetTimeMethodFactory(timeManagerProvider, adapterFactoryProvider);
  }

    public static PluginMethodAdapter provideSystemSetTimeMethod(TimeManager timeManager, PluginMethodAdapterFactory adapterFactory) {

        // A null from the module surfaces as a NullPointerException instead of a null adapter.
        return Preconditions.checkNotNullFromProvides(DateTimeJsModule.INSTANCE.provideSystemSetTimeMethod(timeManager, adapterFactory));
    }
}
