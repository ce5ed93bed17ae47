/*
 * Supplies the JavaScript-bridge adapter that sets the time together with a time zone, built by
 * DateTimeJsModule from a TimeManager and a PluginMethodAdapterFactory. create stores both
 * providers, and get resolves them on each call before delegating to the static provide method.
 */
package io.torronix.display.j2js.control.time;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.time.TimeManager;

public final class DateTimeJsModule_ProvideSystemSetZonedTimeMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<TimeManager> timeManagerProvider;
  /**
   * Every adapter is built through this factory type, which the module receives along with the
   * time manager.
   */
  private final Provider<PluginMethodAdapterFactory> adapterFactoryProvider;

  private DateTimeJsModule_ProvideSystemSetZonedTimeMethodFactory(Provider<TimeManager> timeManagerProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    this.timeManagerProvider = timeManagerProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Both dependencies are looked up again on each call, so their scopes decide whether
    // successive adapters share them.
    return provideSystemSetZonedTimeMethod(timeManagerProvider.get(), adapterFactoryProvider.get());
  }

  public static DateTimeJsModule_ProvideSystemSetZonedTimeMethodFactory create(Provider<TimeManager> timeManagerProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    return new DateTimeJsModule_ProvideSystemSetZonedTimeMethodFactory(timeManagerProvider, adapterFactoryProvider);
  }

    public static PluginMethodAdapter provideSystemSetZonedTimeMethod(TimeManager timeManager, PluginMethodAdapterFactory adapterFactory) {

        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(DateTimeJsModule.INSTANCE.provideSystemSetZonedTimeMethod(timeManager, adapterFactory));
    }
}
