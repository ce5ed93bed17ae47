/*
 * Provides an OrientationLock that the module method builds from a Context and a Moshi instance.
 * The Context is resolved on every get(). Moshi is passed as a provider, so it is only created if
 * something calls get() on it.
 */
package com.sellenia.kiosk.mobile.android.core.feature.screen.injection;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.screen.orientation.OrientationLock;

public final class OrientationModule_Companion_PersistentOrientationLockFactory implements Provider<OrientationLock> {
  private final Provider<Context> contextProvider;
  private final Provider<Moshi> moshiProvider;

  private OrientationModule_Companion_PersistentOrientationLockFactory(Provider<Context> contextProvider, Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public OrientationLock get() {
    // Passing moshiProvider unresolved defers building Moshi until the module method, or the lock
    // it returns, calls get() on that provider.
    return PersistentOrientationLock(contextProvider.get(), moshiProvider);
  }

  public static OrientationModule_Companion_PersistentOrientationLockFactory create(Provider<Context> contextProvider, Provider<Moshi> moshiProvider) {
    return new OrientationModule_Companion_PersistentOrientationLockFactory(contextProvider, moshiProvider);
  }

  public static OrientationLock PersistentOrientationLock(Context context,
      Provider<Moshi> moshi) {
    // A null lock from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(OrientationModule.Companion.PersistentOrientationLock(context, moshi));
  }
}
