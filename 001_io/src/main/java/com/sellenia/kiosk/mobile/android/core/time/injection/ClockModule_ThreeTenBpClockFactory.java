/*
 * Builds an org.threeten.bp.Clock from the app's sos.extra.clock.Clock. get() resolves the latter
 * and passes it to ClockModule.INSTANCE.ThreeTenBpClock, and a null result throws. Both types are
 * named Clock, so the input type is written fully qualified throughout.
 */
package com.sellenia.kiosk.mobile.android.core.time.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClockModule_ThreeTenBpClockFactory implements Provider<Clock> {
  // Its input is the type that ClockModule_ClockFactory provides.
  private final Provider<sos.extra.clock.Clock> extrasClockProvider;

  public ClockModule_ThreeTenBpClockFactory(Provider<sos.extra.clock.Clock> extrasClockProvider) {
    this.extrasClockProvider = extrasClockProvider;
  }

  @Override
  public Clock get() {
    return ThreeTenBpClock(extrasClockProvider.get());
  }

  public static ClockModule_ThreeTenBpClockFactory create(Provider<sos.extra.clock.Clock> extrasClockProvider) {
    return new ClockModule_ThreeTenBpClockFactory(extrasClockProvider);
  }

  public static Clock ThreeTenBpClock(sos.extra.clock.Clock extrasClock) {
    return Preconditions.checkNotNullFromProvides(ClockModule.INSTANCE.ThreeTenBpClock(extrasClock));
  }
}
