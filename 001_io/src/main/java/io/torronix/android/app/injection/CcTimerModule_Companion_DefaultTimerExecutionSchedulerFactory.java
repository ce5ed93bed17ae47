/*
 * Exposes an AlarmTimerExecutionScheduler as the general TimerExecutionScheduler type by passing
 * it through CcTimerModule.Companion.DefaultTimerExecutionScheduler; the alarm scheduler is
 * resolved on every get.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import io.torronix.android.control.timer.AlarmTimerExecutionScheduler;

import javax.inject.Provider;

import sos.control.timer.TimerExecutionScheduler;

public final class CcTimerModule_Companion_DefaultTimerExecutionSchedulerFactory implements Provider<TimerExecutionScheduler> {
  /**
   * Source of the concrete alarm-based scheduler; its own provider decides whether the same
   * instance comes back each time.
   */
  private final Provider<AlarmTimerExecutionScheduler> alarmTimerExecutionSchedulerProvider;

  private CcTimerModule_Companion_DefaultTimerExecutionSchedulerFactory(Provider<AlarmTimerExecutionScheduler> alarmTimerExecutionSchedulerProvider) {
    this.alarmTimerExecutionSchedulerProvider = alarmTimerExecutionSchedulerProvider;
  }

  @Override
  public TimerExecutionScheduler get() {
    return DefaultTimerExecutionScheduler(alarmTimerExecutionSchedulerProvider.get());
  }

  public static CcTimerModule_Companion_DefaultTimerExecutionSchedulerFactory create(Provider<AlarmTimerExecutionScheduler> alarmTimerExecutionSchedulerProvider) {
    return new CcTimerModule_Companion_DefaultTimerExecutionSchedulerFactory(alarmTimerExecutionSchedulerProvider);
  }

  public static TimerExecutionScheduler DefaultTimerExecutionScheduler(final AlarmTimerExecutionScheduler alarmTimerExecutionScheduler) {
    // A null from the module is rejected with a NullPointerException, so this
    // TimerExecutionScheduler binding is never null.
    return Preconditions.checkNotNullFromProvides(CcTimerModule.Companion.DefaultTimerExecutionScheduler(alarmTimerExecutionScheduler));
  }
}
