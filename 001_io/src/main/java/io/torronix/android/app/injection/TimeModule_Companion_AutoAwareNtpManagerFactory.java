package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.time.ntp.AutoAwareNtpManager;

/**
 * Supplies an AutoAwareNtpManager by resolving its Factory and letting
 * TimeModule.Companion.AutoAwareNtpManager build it. The result is rejected if null.
 */
public final class TimeModule_Companion_AutoAwareNtpManagerFactory implements Provider<AutoAwareNtpManager> {
  private final Provider<AutoAwareNtpManager.Factory> factoryProvider;

  private TimeModule_Companion_AutoAwareNtpManagerFactory(Provider<AutoAwareNtpManager.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AutoAwareNtpManager get() {
    // The Factory is resolved and the module called again on each get. This class keeps no manager
    // instance.
    return AutoAwareNtpManager(factoryProvider.get());
  }

  public static TimeModule_Companion_AutoAwareNtpManagerFactory create(Provider<AutoAwareNtpManager.Factory> factoryProvider) {
    return new TimeModule_Companion_AutoAwareNtpManagerFactory(factoryProvider);
  }

  public static AutoAwareNtpManager AutoAwareNtpManager(AutoAwareNtpManager.Factory factory) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(TimeModule.Companion.AutoAwareNtpManager(factory));
  }
}
