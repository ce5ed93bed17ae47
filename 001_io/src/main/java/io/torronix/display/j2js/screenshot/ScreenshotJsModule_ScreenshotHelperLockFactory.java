/*
 * Supplies a ScreenshotHelper.Lock from ScreenshotJsModule.INSTANCE.ScreenshotHelperLock, which
 * takes no inputs. The class has no fields, and create returns a new instance on every call.
 */
package io.torronix.display.j2js.screenshot;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.cc.control.screenshot.helper.ScreenshotHelper;

public final class ScreenshotJsModule_ScreenshotHelperLockFactory implements Provider {
  @Override
  public ScreenshotHelper.Lock get() {
    // Delegates on every call, so any sharing of the lock is left to the module.
    return ScreenshotHelperLock();
  }

  public static ScreenshotJsModule_ScreenshotHelperLockFactory create() {
    return new ScreenshotJsModule_ScreenshotHelperLockFactory();
  }

  public static ScreenshotHelper.Lock ScreenshotHelperLock() {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(ScreenshotJsModule.INSTANCE.ScreenshotHelperLock());
  }
}
