package io.torronix.android.control.timer;

import dagger.MembersInjector;

import javax.inject.Provider;

import sos.control.timer.TimerExecutor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimerReceiver_MembersInjector implements MembersInjector<TimerReceiver> {
  private final Provider<TimerExecutor> timersProvider;

  public TimerReceiver_MembersInjector(Provider<TimerExecutor> timersProvider) {
    this.timersProvider = timersProvider;
  }

  public static MembersInjector<TimerReceiver> create(Provider<TimerExecutor> timersProvider) {
    return new TimerReceiver_MembersInjector(timersProvider);
  }

  @Override
  public void injectMembers(TimerReceiver instance) {
    injectTimers(instance, timersProvider.get());
  }

  public static void injectTimers(TimerReceiver instance, TimerExecutor timers) {
    instance.timers = timers;
  }
}
