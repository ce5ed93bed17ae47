/*
 * Wraps AndroidModule.INSTANCE.AlarmManager as a Provider: the Context provider is stored at
 * creation and read on every get(), and a null result from the module is rejected.
 */
package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_AlarmManagerFactory implements Provider<AlarmManager> {
  private final Provider<Context> contextProvider;

  private AndroidModule_AlarmManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmManager get() {
    return AlarmManager(contextProvider.get());
  }

  public static AndroidModule_AlarmManagerFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_AlarmManagerFactory(contextProvider);
  }

    /**
     * Static, so the same lookup and null check can be run directly with a Context, without a
     * factory instance.
     */
    public static AlarmManager AlarmManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.AlarmManager(context));
    }
}
