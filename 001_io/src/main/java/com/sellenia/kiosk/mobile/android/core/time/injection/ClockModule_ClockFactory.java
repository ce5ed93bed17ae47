/*
 * Provides the sos.extra.clock.Clock binding from ClockModule.INSTANCE.Clock(). The factory takes
 * no inputs, so one shared factory instance serves every create() call.
 */
package com.sellenia.kiosk.mobile.android.core.time.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.clock.Clock;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClockModule_ClockFactory implements Provider<Clock> {
  @Override
  public Clock get() {
    return Clock();
  }

  public static ClockModule_ClockFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Clock Clock() {
    return Preconditions.checkNotNullFromProvides(ClockModule.INSTANCE.Clock());
  }

  // The holder defers creating the shared factory until create() first touches it, and JVM class
  // initialization makes that creation happen once.
  private static final class InstanceHolder {
    private static final ClockModule_ClockFactory INSTANCE = new ClockModule_ClockFactory();
  }
}
