/*
 * Supplies a ScreenshotHelper.Lock from CcScreenshotModule.Companion.ScreenshotHelperLock, which
 * takes no inputs.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.cc.control.screenshot.helper.ScreenshotHelper;

public final class CcScreenshotModule_Companion_ScreenshotHelperLockFactory implements Provider<ScreenshotHelper.Lock> {
  @Override
  public ScreenshotHelper.Lock get() {
    return ScreenshotHelperLock();
  }

  public static CcScreenshotModule_Companion_ScreenshotHelperLockFactory create() {
    // create always returns the same instance held in InstanceHolder; the lock itself is still
    // requested from the module on every get.
    return InstanceHolder.INSTANCE;
  }

  public static ScreenshotHelper.Lock ScreenshotHelperLock() {
    return Preconditions.checkNotNullFromProvides(CcScreenshotModule.Companion.ScreenshotHelperLock());
  }

  /**
   * The JVM initializes INSTANCE once, on first use of create, and class initialization makes that
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final CcScreenshotModule_Companion_ScreenshotHelperLockFactory INSTANCE = new CcScreenshotModule_Companion_ScreenshotHelperLockFactory();
  }
}
