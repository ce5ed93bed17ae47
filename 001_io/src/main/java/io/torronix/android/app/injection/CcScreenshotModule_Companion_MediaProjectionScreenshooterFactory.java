package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.screenshot.android.MediaProjectionScreenshooter;

public final class CcScreenshotModule_Companion_MediaProjectionScreenshooterFactory implements Provider {
  /**
   * Obtained through its Factory; an unexpected null from the module raises NullPointerException
   * here, not at use.
   */
  public static MediaProjectionScreenshooter MediaProjectionScreenshooter(final MediaProjectionScreenshooter.Factory factory) {
    return Preconditions.checkNotNullFromProvides(CcScreenshotModule.Companion.MediaProjectionScreenshooter(factory));
  }
}
