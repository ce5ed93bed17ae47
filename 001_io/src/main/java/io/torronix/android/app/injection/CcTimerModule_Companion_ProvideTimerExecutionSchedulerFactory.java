package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import io.torronix.android.control.timer.HandlerTimerExecutionScheduler;

import javax.inject.Provider;

import sos.control.timer.TimerExecutionScheduler;

public final class CcTimerModule_Companion_ProvideTimerExecutionSchedulerFactory implements Provider {
  /**
   * Default and low-frequency schedulers arrive as Providers, so neither is created here; the
   * module decides which one to obtain.
   */
  public static TimerExecutionScheduler provideTimerExecutionScheduler(
      final Provider<TimerExecutionScheduler> lazyDefaultTimerExecutionScheduler,
      final Provider<HandlerTimerExecutionScheduler> lazyLowFrequencyTimerExecutionScheduler) {
    return Preconditions.checkNotNullFromProvides(CcTimerModule.Companion.provideTimerExecutionScheduler(lazyDefaultTimerExecutionScheduler, lazyLowFrequencyTimerExecutionScheduler));
  }
}
