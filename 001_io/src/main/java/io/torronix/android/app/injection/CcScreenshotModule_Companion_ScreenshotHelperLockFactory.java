package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.cc.control.screenshot.helper.ScreenshotHelper;

public final class CcScreenshotModule_Companion_ScreenshotHelperLockFactory implements Provider {
  /**
   * Takes no inputs; every call goes to the module, and a null result throws.
   */
  public static ScreenshotHelper.Lock ScreenshotHelperLock() {
    return Preconditions.checkNotNullFromProvides(CcScreenshotModule.Companion.ScreenshotHelperLock());
  }
}
