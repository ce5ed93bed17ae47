package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.cc.notifier.screenshot.ScreenshotNotifier;
import sos.cc.notifier.screenshot.ScreenshotNotifierImpl;

public final class CcNotifierModule_Companion_ScreenshotNotifierFactory implements Provider {
  /**
   * Exposes the concrete ScreenshotNotifierImpl under its interface type. A null result from the
   * module throws.
   */
  public static ScreenshotNotifier ScreenshotNotifier(ScreenshotNotifierImpl impl) {
    return Preconditions.checkNotNullFromProvides(CcNotifierModule.Companion.ScreenshotNotifier(impl));
  }
}
