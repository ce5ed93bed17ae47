/*
 * Supplies a CaCertBundle built by CaCertInstallerModule.Companion from a Context, unlike the
 * AndroidModule factories, which go through AndroidModule.INSTANCE; the Context is read from the
 * stored provider on every get().
 */
package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.cacert.bundle.CaCertBundle;

public final class CaCertInstallerModule_Companion_CaCertBundleFactory implements Provider<CaCertBundle> {
  private final Provider<Context> contextProvider;

  private CaCertInstallerModule_Companion_CaCertBundleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CaCertBundle get() {
    return CaCertBundle(contextProvider.get());
  }

  public static CaCertInstallerModule_Companion_CaCertBundleFactory create(Provider<Context> contextProvider) {
    return new CaCertInstallerModule_Companion_CaCertBundleFactory(contextProvider);
  }

    /**
     * Throws a NullPointerException if the companion returns null, so the CaCertBundle binding
     * never yields null.
     */
    public static CaCertBundle CaCertBundle(Context context) {
        return Preconditions.checkNotNullFromProvides(CaCertInstallerModule.Companion.CaCertBundle(context));
    }
}
