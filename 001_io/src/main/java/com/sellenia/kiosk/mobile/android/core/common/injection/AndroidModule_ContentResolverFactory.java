/*
 * Exposes AndroidModule.INSTANCE.ContentResolver as a Provider, reading a Context from the stored
 * provider each time and refusing a null result.
 */
package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ContentResolverFactory implements Provider<ContentResolver> {
  private final Provider<Context> contextProvider;

  private AndroidModule_ContentResolverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return ContentResolver(contextProvider.get());
  }

  public static AndroidModule_ContentResolverFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_ContentResolverFactory(contextProvider);
  }

    /**
     * Both get() and direct callers go through this method, so the null check applies on either
     * path.
     */
    public static ContentResolver ContentResolver(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.ContentResolver(context));
    }
}
