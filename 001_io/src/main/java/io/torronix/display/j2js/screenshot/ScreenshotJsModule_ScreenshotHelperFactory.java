package io.torronix.display.j2js.screenshot;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.cc.control.screenshot.helper.ScreenshotHelper;

public final class ScreenshotJsModule_ScreenshotHelperFactory implements Provider {
  public static ScreenshotHelper ScreenshotHelper(ScreenshotHelper.Factory screenshotHelperFactory,
      ScreenshotHelper.Lock screenshotHelperLock) {
    // Builds the ScreenshotHelper from its Factory and Lock. A null helper throws
    // NullPointerException before anything injects it.
    return Preconditions.checkNotNullFromProvides(ScreenshotJsModule.INSTANCE.ScreenshotHelper(screenshotHelperFactory, screenshotHelperLock));
  }
}
