/*
 * Supplies a MediaProjectionManager: the Context comes from the stored provider on each get() and
 * goes to the static method, which calls AndroidModule.INSTANCE and checks for null.
 */
package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.content.Context;
import android.media.projection.MediaProjectionManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_MediaProjectionManagerFactory implements Provider<MediaProjectionManager> {
  private final Provider<Context> contextProvider;

  private AndroidModule_MediaProjectionManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaProjectionManager get() {
    return MediaProjectionManager(contextProvider.get());
  }

  public static AndroidModule_MediaProjectionManagerFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_MediaProjectionManagerFactory(contextProvider);
  }

    /**
     * If the module yields null, this throws a NullPointerException, so a missing manager fails at
     * injection time rather than later in the consumer.
     */
    public static MediaProjectionManager MediaProjectionManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.MediaProjectionManager(context));
    }
}
