/*
 * Supplies a ScreenshotHelper built by ScreenshotJsModule.INSTANCE.ScreenshotHelper from a
 * ScreenshotHelper.Factory and a ScreenshotHelper.Lock. Its output is the helper type consumed by
 * the capture-and-upload factory, and the lock input has the type produced by
 * ScreenshotJsModule_ScreenshotHelperLockFactory. create stores both providers, and get resolves
 * them and delegates.
 */
package io.torronix.display.j2js.screenshot;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.cc.control.screenshot.helper.ScreenshotHelper;

public final class ScreenshotJsModule_ScreenshotHelperFactory implements Provider {
  private final Provider<ScreenshotHelper.Factory> screenshotHelperFactoryProvider;
  private final Provider<ScreenshotHelper.Lock> screenshotHelperLockProvider;

  /**
   * Private; create is the sole entry point and keeps the providers unresolved until get.
   */
  private ScreenshotJsModule_ScreenshotHelperFactory(Provider<ScreenshotHelper.Factory> screenshotHelperFactoryProvider, Provider<ScreenshotHelper.Lock> screenshotHelperLockProvider) {
    this.screenshotHelperFactoryProvider = screenshotHelperFactoryProvider;
    this.screenshotHelperLockProvider = screenshotHelperLockProvider;
  }

  @Override
  public ScreenshotHelper get() {
    // Each call resolves both providers and invokes the module again; whether the same Lock is
    // shared across helpers depends on what the lock provider returns.
    return ScreenshotHelper(screenshotHelperFactoryProvider.get(), screenshotHelperLockProvider.get());
  }

  public static ScreenshotJsModule_ScreenshotHelperFactory create(Provider<ScreenshotHelper.Factory> screenshotHelperFactoryProvider, Provider<ScreenshotHelper.Lock> screenshotHelperLockProvider) {
    return new ScreenshotJsModule_ScreenshotHelperFactory(screenshotHelperFactoryProvider, screenshotHelperLockProvider);
  }

  public static ScreenshotHelper ScreenshotHelper(ScreenshotHelper.Factory screenshotHelperFactory,
      ScreenshotHelper.Lock screenshotHelperLock) {
    // A null from the module becomes a NullPointerException, so a null helper is never handed out.
    return Preconditions.checkNotNullFromProvides(ScreenshotJsModule.INSTANCE.ScreenshotHelper(screenshotHelperFactory, screenshotHelperLock));
  }
}
