/*
 * Creates nothing itself: get() forwards the Context from its provider to
 * AndroidModule.INSTANCE.KeyguardManager and returns the result once it is confirmed non-null.
 */
package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.app.KeyguardManager;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A private constructor plus public static create() means every instance wraps exactly one Context
 * provider, fixed for its lifetime because the field is final.
 */
public final class AndroidModule_KeyguardManagerFactory implements Provider<KeyguardManager> {
  private final Provider<Context> contextProvider;

  private AndroidModule_KeyguardManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyguardManager get() {
    return KeyguardManager(contextProvider.get());
  }

  public static AndroidModule_KeyguardManagerFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_KeyguardManagerFactory(contextProvider);
  }

    public static KeyguardManager KeyguardManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.KeyguardManager(context));
    }
}
