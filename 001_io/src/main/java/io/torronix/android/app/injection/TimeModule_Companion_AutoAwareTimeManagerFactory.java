package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.time.TimeManager;
import sos.control.time.autoaware.AutoAwareTimeManager;

/**
 * Builds an auto-aware time manager from its resolved Factory via
 * TimeModule.Companion.AutoAwareTimeManager. The binding is exposed as the general TimeManager
 * type, not as the concrete class.
 */
public final class TimeModule_Companion_AutoAwareTimeManagerFactory implements Provider<TimeManager> {
  private final Provider<AutoAwareTimeManager.Factory> factoryProvider;

  private TimeModule_Companion_AutoAwareTimeManagerFactory(Provider<AutoAwareTimeManager.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TimeManager get() {
    // The Factory is resolved on every call. Each get reaches the module again, and nothing is
    // cached here.
    return AutoAwareTimeManager(factoryProvider.get());
  }

  public static TimeModule_Companion_AutoAwareTimeManagerFactory create(Provider<AutoAwareTimeManager.Factory> factoryProvider) {
    return new TimeModule_Companion_AutoAwareTimeManagerFactory(factoryProvider);
  }

  public static TimeManager AutoAwareTimeManager(AutoAwareTimeManager.Factory factory) {
    // The declared return type is TimeManager. Callers see only that interface, and a null result
    // throws.
    return Preconditions.checkNotNullFromProvides(TimeModule.Companion.AutoAwareTimeManager(factory));
  }
}
