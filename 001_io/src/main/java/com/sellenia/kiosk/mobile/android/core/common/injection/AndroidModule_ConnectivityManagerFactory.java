/*
 * Looks up a ConnectivityManager through AndroidModule.INSTANCE, feeding it the Context from the
 * stored provider on every get() call.
 */
package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ConnectivityManagerFactory implements Provider<ConnectivityManager> {
  private final Provider<Context> contextProvider;

  private AndroidModule_ConnectivityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return ConnectivityManager(contextProvider.get());
  }

  public static AndroidModule_ConnectivityManagerFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_ConnectivityManagerFactory(contextProvider);
  }

    /**
     * Callable without a factory: given a Context, it makes the same module call and throws a
     * NullPointerException if the module returns null, so injected code never sees a null
     * ConnectivityManager.
     */
    public static ConnectivityManager ConnectivityManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.ConnectivityManager(context));
    }
}
