/*
 * Builds a ScreenshotHelper from a ScreenshotHelper.Factory and a ScreenshotHelper.Lock through
 * CcScreenshotModule.Companion.ScreenshotHelper; both are resolved on each get.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.cc.control.screenshot.helper.ScreenshotHelper;

public final class CcScreenshotModule_Companion_ScreenshotHelperFactory implements Provider<ScreenshotHelper> {
  private final Provider<ScreenshotHelper.Factory> screenshotHelperFactoryProvider;
  /**
   * Provider of the Lock passed into each helper; whether separate helpers share one lock depends
   * on what this provider returns, since this class keeps none of its own.
   */
  private final Provider<ScreenshotHelper.Lock> lockProvider;

  private CcScreenshotModule_Companion_ScreenshotHelperFactory(Provider<ScreenshotHelper.Factory> screenshotHelperFactoryProvider, Provider<ScreenshotHelper.Lock> lockProvider) {
    this.screenshotHelperFactoryProvider = screenshotHelperFactoryProvider;
    this.lockProvider = lockProvider;
  }

  @Override
  public ScreenshotHelper get() {
    return ScreenshotHelper(screenshotHelperFactoryProvider.get(), lockProvider.get());
  }

  public static CcScreenshotModule_Companion_ScreenshotHelperFactory create(Provider<ScreenshotHelper.Factory> screenshotHelperFactoryProvider, Provider<ScreenshotHelper.Lock> lockProvider) {
    return new CcScreenshotModule_Companion_ScreenshotHelperFactory(screenshotHelperFactoryProvider, lockProvider);
  }

  public static ScreenshotHelper ScreenshotHelper(final ScreenshotHelper.Factory screenshotHelperFactory,
      final ScreenshotHelper.Lock lock) {
    // A null helper from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CcScreenshotModule.Companion.ScreenshotHelper(screenshotHelperFactory, lock));
  }
}
