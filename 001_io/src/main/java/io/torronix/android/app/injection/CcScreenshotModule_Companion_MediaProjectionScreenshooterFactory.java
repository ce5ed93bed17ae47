/*
 * Produces a MediaProjectionScreenshooter from its Factory through
 * CcScreenshotModule.Companion.MediaProjectionScreenshooter; the factory is resolved on every get
 * and the module is called each time, so this class shares no screenshooter instance between
 * calls.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.screenshot.android.MediaProjectionScreenshooter;

public final class CcScreenshotModule_Companion_MediaProjectionScreenshooterFactory implements Provider<MediaProjectionScreenshooter> {
  private final Provider<MediaProjectionScreenshooter.Factory> factoryProvider;

  private CcScreenshotModule_Companion_MediaProjectionScreenshooterFactory(Provider<MediaProjectionScreenshooter.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MediaProjectionScreenshooter get() {
    return MediaProjectionScreenshooter(factoryProvider.get());
  }

  public static CcScreenshotModule_Companion_MediaProjectionScreenshooterFactory create(Provider<MediaProjectionScreenshooter.Factory> factoryProvider) {
    return new CcScreenshotModule_Companion_MediaProjectionScreenshooterFactory(factoryProvider);
  }

  public static MediaProjectionScreenshooter MediaProjectionScreenshooter(final MediaProjectionScreenshooter.Factory factory) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(CcScreenshotModule.Companion.MediaProjectionScreenshooter(factory));
  }
}
