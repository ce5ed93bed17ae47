/*
 * Exposes ScreenshotNotifierImpl as the ScreenshotNotifier type. The impl is resolved from its
 * provider on each get() and passed to CcNotifierModule.Companion.ScreenshotNotifier, whose
 * non-null result is returned.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.cc.notifier.screenshot.ScreenshotNotifier;
import sos.cc.notifier.screenshot.ScreenshotNotifierImpl;

public final class CcNotifierModule_Companion_ScreenshotNotifierFactory implements Provider<ScreenshotNotifier> {
  private final Provider<ScreenshotNotifierImpl> implProvider;

  private CcNotifierModule_Companion_ScreenshotNotifierFactory(
      Provider<ScreenshotNotifierImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public ScreenshotNotifier get() {
    // The impl is resolved before the call, so every get() obtains one, and the module then
    // decides what is returned.
    return ScreenshotNotifier(implProvider.get());
  }

  public static CcNotifierModule_Companion_ScreenshotNotifierFactory create(
      Provider<ScreenshotNotifierImpl> implProvider) {
    return new CcNotifierModule_Companion_ScreenshotNotifierFactory(implProvider);
  }

  public static ScreenshotNotifier ScreenshotNotifier(ScreenshotNotifierImpl impl) {
    // If the module returns null, a NullPointerException is thrown instead.
    return Preconditions.checkNotNullFromProvides(CcNotifierModule.Companion.ScreenshotNotifier(impl));
  }
}
