/*
 * Provides a String computed by AndroidModule.INSTANCE.PackageName from the Context its provider
 * returns; a null String throws instead of being injected.
 */
package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_PackageNameFactory implements Provider<String> {
  private final Provider<Context> contextProvider;

  private AndroidModule_PackageNameFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Recomputed on every call; the factory keeps only the Context provider, not the String.
    return PackageName(contextProvider.get());
  }

  public static AndroidModule_PackageNameFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_PackageNameFactory(contextProvider);
  }

    public static String PackageName(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.PackageName(context));
    }
}
