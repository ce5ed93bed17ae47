/*
 * Supplies the TimerExecutionScheduler chosen by
 * CcTimerModule.Companion.provideTimerExecutionScheduler between a default scheduler and a
 * HandlerTimerExecutionScheduler. Both arrive as providers and neither is resolved here, so only a
 * scheduler the module calls get on is built. Each get repeats the choice.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import io.torronix.android.control.timer.HandlerTimerExecutionScheduler;

import javax.inject.Provider;

import sos.control.timer.TimerExecutionScheduler;

public final class CcTimerModule_Companion_ProvideTimerExecutionSchedulerFactory implements Provider<TimerExecutionScheduler> {
  /**
   * Provider typed as the TimerExecutionScheduler interface rather than a concrete class, unlike
   * the second provider; it is left unresolved.
   */
  private final Provider<TimerExecutionScheduler> lazyDefaultTimerExecutionSchedulerProvider;

  /**
   * Provider of the concrete HandlerTimerExecutionScheduler alternative, also left unresolved.
   */
  private final Provider<HandlerTimerExecutionScheduler> lazyLowFrequencyTimerExecutionSchedulerProvider;

  private CcTimerModule_Companion_ProvideTimerExecutionSchedulerFactory(Provider<TimerExecutionScheduler> lazyDefaultTimerExecutionSchedulerProvider, Provider<HandlerTimerExecutionScheduler> lazyLowFrequencyTimerExecutionSchedulerProvider) {
    this.lazyDefaultTimerExecutionSchedulerProvider = lazyDefaultTimerExecutionSchedulerProvider;
    this.lazyLowFrequencyTimerExecutionSchedulerProvider = lazyLowFrequencyTimerExecutionSchedulerProvider;
  }

  @Override
  public TimerExecutionScheduler get() {
    // The two providers differ in type, so passing them in the wrong order does not compile.
    return provideTimerExecutionScheduler(lazyDefaultTimerExecutionSchedulerProvider, lazyLowFrequencyTimerExecutionSchedulerProvider);
  }

  public static CcTimerModule_Companion_ProvideTimerExecutionSchedulerFactory create(Provider<TimerExecutionScheduler> lazyDefaultTimerExecutionSchedulerProvider, Provider<HandlerTimerExecutionScheduler> lazyLowFrequencyTimerExecutionSchedulerProvider) {
    return new CcTimerModule_Companion_ProvideTimerExecutionSchedulerFactory(lazyDefaultTimerExecutionSchedulerProvider, lazyLowFrequencyTimerExecutionSchedulerProvider);
  }

  public static TimerExecutionScheduler provideTimerExecutionScheduler(
      final Provider<TimerExecutionScheduler> lazyDefaultTimerExecutionScheduler,
      final Provider<HandlerTimerExecutionScheduler> lazyLowFrequencyTimerExecutionScheduler) {
    // A null scheduler from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CcTimerModule.Companion.provideTimerExecutionScheduler(lazyDefaultTimerExecutionScheduler, lazyLowFrequencyTimerExecutionScheduler));
  }
}
