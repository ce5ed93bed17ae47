/*
 * Produces an ActivityManager each time get() is called by fetching a Context from its provider
 * and delegating to AndroidModule.INSTANCE; nothing is cached, so repeated calls repeat the module
 * call.
 */
package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.app.ActivityManager;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ActivityManagerFactory implements Provider<ActivityManager> {
  private final Provider<Context> contextProvider;

  /**
   * Private, so instances come only from create().
   */
  private AndroidModule_ActivityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityManager get() {
    return ActivityManager(contextProvider.get());
  }

  public static AndroidModule_ActivityManagerFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_ActivityManagerFactory(contextProvider);
  }

    public static ActivityManager ActivityManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.ActivityManager(context));
    }
}
