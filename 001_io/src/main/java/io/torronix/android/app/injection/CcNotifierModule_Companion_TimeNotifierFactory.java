/*
 * Builds a TimeNotifier from a TimeNotifierImpl.Factory through
 * CcNotifierModule.Companion.TimeNotifier. The factory is resolved on each get(), and the module
 * receives it as its only input.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.cc.notifier.time.TimeNotifier;
import sos.cc.notifier.time.TimeNotifierImpl;

public final class CcNotifierModule_Companion_TimeNotifierFactory implements Provider<TimeNotifier> {
  /**
   * This provider supplies a Factory, so resolving it does not by itself create a
   * TimeNotifierImpl.
   */
  private final Provider<TimeNotifierImpl.Factory> timeNotifierImplFactoryProvider;

  private CcNotifierModule_Companion_TimeNotifierFactory(
      Provider<TimeNotifierImpl.Factory> timeNotifierImplFactoryProvider) {
    this.timeNotifierImplFactoryProvider = timeNotifierImplFactoryProvider;
  }

  @Override
  public TimeNotifier get() {
    // The factory is obtained first, then the module runs, and this is repeated for every get().
    return TimeNotifier(timeNotifierImplFactoryProvider.get());
  }

  public static CcNotifierModule_Companion_TimeNotifierFactory create(
      Provider<TimeNotifierImpl.Factory> timeNotifierImplFactoryProvider) {
    return new CcNotifierModule_Companion_TimeNotifierFactory(timeNotifierImplFactoryProvider);
  }

  /**
   * The parameter is named timeNotifierImplFactoryProvider but holds a resolved
   * TimeNotifierImpl.Factory, not a Provider.
   */
  public static TimeNotifier TimeNotifier(TimeNotifierImpl.Factory timeNotifierImplFactoryProvider) {
    // A null TimeNotifier from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CcNotifierModule.Companion.TimeNotifier(timeNotifierImplFactoryProvider));
  }
}
