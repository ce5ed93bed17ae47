/*
 * Supplies the JavaScript-bridge adapter that sets the NTP server and time zone, built by
 * DateTimeJsModule from a TimeManager, an NtpManager and a PluginMethodAdapterFactory. create
 * captures the three providers, and get resolves each one and passes them on to the static provide
 * method.
 */
package io.torronix.display.j2js.control.time;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.time.TimeManager;
import sos.control.time.ntp.NtpManager;

public final class DateTimeJsModule_ProvideSystemSetNtpTimeZoneMethodFactory implements Provider<PluginMethodAdapter> {
  /**
   * Needed alongside the NTP manager, so the one adapter can change both the time zone and the NTP
   * settings.
   */
  private final Provider<TimeManager> timeManagerProvider;
  private final Provider<NtpManager> ntpManagerProvider;
  private final Provider<PluginMethodAdapterFactory> adapterFactoryProvider;

  private DateTimeJsModule_ProvideSystemSetNtpTimeZoneMethodFactory(Provider<TimeManager> timeManagerProvider, Provider<NtpManager> ntpManagerProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    this.timeManagerProvider = timeManagerProvider;
    this.ntpManagerProvider = ntpManagerProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Arguments are resolved left to right: time manager, then NTP manager, then adapter factory.
    return provideSystemSetNtpTimeZoneMethod(timeManagerProvider.get(), ntpManagerProvider.get(), adapterFactoryProvider.get());
  }

  public static DateTimeJsModule_ProvideSystemSetNtpTimeZoneMethodFactory create(Provider<TimeManager> timeManagerProvider, Provider<NtpManager> ntpManagerProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    return new DateTimeJsModule_ProvideSystemSetNtpTimeZoneMethodFactory(timeManagerProvider, ntpManagerProvider, adapterFactoryProvider);
  }

    /**
     * Public and static so the adapter can be built straight from instances, bypassing the
     * providers.
     */
    public static PluginMethodAdapter provideSystemSetNtpTimeZoneMethod(TimeManager timeManager, NtpManager ntpManager, PluginMethodAdapterFactory adapterFactory) {

        // checkNotNullFromProvides rejects a null module result with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(DateTimeJsModule.INSTANCE.provideSystemSetNtpTimeZoneMethod(timeManager, ntpManager, adapterFactory));
    }
}
