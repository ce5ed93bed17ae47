/*
 * Supplies a PackageManager by giving the Context from its provider to
 * AndroidModule.INSTANCE.PackageManager; the result is checked for null before it is returned.
 */
package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_PackageManagerFactory implements Provider<PackageManager> {
  private final Provider<Context> contextProvider;

  private AndroidModule_PackageManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    return PackageManager(contextProvider.get());
  }

  public static AndroidModule_PackageManagerFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_PackageManagerFactory(contextProvider);
  }

    /**
     * Its return type is what AndroidModule_PackageInstallerFactory consumes, so the two factories
     * can be chained.
     */
    public static PackageManager PackageManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.PackageManager(context));
    }
}
