/*
 * Yields an AudioManager by passing the Context from its provider to
 * AndroidModule.INSTANCE.AudioManager and checking the result for null.
 */
package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_AudioManagerFactory implements Provider<AudioManager> {
  /**
   * Held rather than resolved at construction, so the Context is looked up only when a manager is
   * requested.
   */
  private final Provider<Context> contextProvider;

  private AndroidModule_AudioManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    return AudioManager(contextProvider.get());
  }

  public static AndroidModule_AudioManagerFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_AudioManagerFactory(contextProvider);
  }

    public static AudioManager AudioManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.AudioManager(context));
    }
}
