/*
 * Provides the ThreeTen backport ZoneId from ClockModule.INSTANCE.ZoneId() with no dependencies. A
 * null result throws instead of being provided.
 */
package com.sellenia.kiosk.mobile.android.core.time.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.ZoneId;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClockModule_ZoneIdFactory implements Provider<ZoneId> {
  @Override
  public ZoneId get() {
    return ZoneId();
  }

  public static ClockModule_ZoneIdFactory create() {
    // Every create() returns the same factory, created lazily through the holder class on first
    // use.
    return InstanceHolder.INSTANCE;
  }

  public static ZoneId ZoneId() {
    return Preconditions.checkNotNullFromProvides(ClockModule.INSTANCE.ZoneId());
  }

  private static final class InstanceHolder {
    private static final ClockModule_ZoneIdFactory INSTANCE = new ClockModule_ZoneIdFactory();
  }
}
