/*
 * Supplies the ContentPower binding by delegating to
 * TimerModule.Companion.provideContentPowerManager with three candidate implementations:
 * InMemoryContentPower, TpvTvContentPower and XbhContentPower. All three are passed as providers,
 * not instances, so get() itself constructs none of them and leaves any construction to the module
 * method. Dagger's checkNotNullFromProvides then turns a null result into an exception instead of
 * a null binding.
 */
package com.sellenia.kiosk.mobile.android.core.feature.timer.injection;

import com.sellenia.kiosk.mobile.android.core.feature.timer.application.TpvTvContentPower;
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.XbhContentPower;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.power.content.ContentPower;
import sos.control.power.content.InMemoryContentPower;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimerModule_Companion_ProvideContentPowerManagerFactory implements Provider<ContentPower> {
  private final Provider<InMemoryContentPower> inMemoryContentPowerProvider;

  private final Provider<TpvTvContentPower> tpvTvContentPowerProvider;

  private final Provider<XbhContentPower> xbhContentPowerProvider;

  public TimerModule_Companion_ProvideContentPowerManagerFactory(
      Provider<InMemoryContentPower> inMemoryContentPowerProvider,
      Provider<TpvTvContentPower> tpvTvContentPowerProvider,
      Provider<XbhContentPower> xbhContentPowerProvider) {
    this.inMemoryContentPowerProvider = inMemoryContentPowerProvider;
    this.tpvTvContentPowerProvider = tpvTvContentPowerProvider;
    this.xbhContentPowerProvider = xbhContentPowerProvider;
  }

  @Override
  public ContentPower get() {
    // Forwarding the providers unresolved means no implementation is built in this method.
    // Whatever is instantiated is decided inside the module method.
    return provideContentPowerManager(inMemoryContentPowerProvider, tpvTvContentPowerProvider, xbhContentPowerProvider);
  }

  public static TimerModule_Companion_ProvideContentPowerManagerFactory create(
      Provider<InMemoryContentPower> inMemoryContentPowerProvider,
      Provider<TpvTvContentPower> tpvTvContentPowerProvider,
      Provider<XbhContentPower> xbhContentPowerProvider) {
    return new TimerModule_Companion_ProvideContentPowerManagerFactory(inMemoryContentPowerProvider, tpvTvContentPowerProvider, xbhContentPowerProvider);
  }

  public static ContentPower provideContentPowerManager(
      Provider<InMemoryContentPower> inMemoryContentPowerProvider,
      Provider<TpvTvContentPower> tpvTvContentPowerProvider,
      Provider<XbhContentPower> xbhContentPowerProvider) {
    // A null return from the module method throws a NullPointerException here, so callers never
    // receive a null ContentPower.
    return Preconditions.checkNotNullFromProvides(TimerModule.Companion.provideContentPowerManager(inMemoryContentPowerProvider, tpvTvContentPowerProvider, xbhContentPowerProvider));
  }
}
