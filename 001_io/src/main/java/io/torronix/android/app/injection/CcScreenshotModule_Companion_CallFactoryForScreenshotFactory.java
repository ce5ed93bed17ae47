/*
 * Supplies the okhttp3 Call.Factory used for screenshots by passing the uploader Call.Factory
 * through CcScreenshotModule.Companion.CallFactoryForScreenshot; input and output share the type
 * Call.Factory, and the result is whatever that method derives from the uploader factory.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;

public final class CcScreenshotModule_Companion_CallFactoryForScreenshotFactory implements Provider<Call.Factory> {
  private final Provider<Call.Factory> uploaderCallFactoryProvider;

  private CcScreenshotModule_Companion_CallFactoryForScreenshotFactory(Provider<Call.Factory> uploaderCallFactoryProvider) {
    this.uploaderCallFactoryProvider = uploaderCallFactoryProvider;
  }

  @Override
  public Call.Factory get() {
    // The uploader factory is resolved eagerly on every get.
    return CallFactoryForScreenshot(uploaderCallFactoryProvider.get());
  }

  public static CcScreenshotModule_Companion_CallFactoryForScreenshotFactory create(Provider<Call.Factory> uploaderCallFactoryProvider) {
    return new CcScreenshotModule_Companion_CallFactoryForScreenshotFactory(uploaderCallFactoryProvider);
  }

  public static Call.Factory CallFactoryForScreenshot(final Call.Factory uploaderCallFactory) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CcScreenshotModule.Companion.CallFactoryForScreenshot(uploaderCallFactory));
  }
}
