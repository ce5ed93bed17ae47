package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;

public final class CcScreenshotModule_Companion_CallFactoryForScreenshotFactory implements Provider {
  /**
   * The module derives the screenshot call factory from the uploader one; a null result throws
   * here.
   */
  public static Call.Factory CallFactoryForScreenshot(final Call.Factory uploaderCallFactory) {
    return Preconditions.checkNotNullFromProvides(CcScreenshotModule.Companion.CallFactoryForScreenshot(uploaderCallFactory));
  }
}
