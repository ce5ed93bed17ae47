package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.cc.control.screenshot.helper.ScreenshotHelper;

public final class CcScreenshotModule_Companion_ScreenshotHelperFactory implements Provider {
  /**
   * The Lock is passed in rather than created here, so whether helpers share it depends on how the
   * Lock binding is scoped.
   */
  public static ScreenshotHelper ScreenshotHelper(final ScreenshotHelper.Factory screenshotHelperFactory,
      final ScreenshotHelper.Lock lock) {
    return Preconditions.checkNotNullFromProvides(CcScreenshotModule.Companion.ScreenshotHelper(screenshotHelperFactory, lock));
  }
}
