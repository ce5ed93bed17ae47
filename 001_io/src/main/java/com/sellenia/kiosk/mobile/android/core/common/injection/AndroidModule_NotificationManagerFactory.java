/*
 * Returns the NotificationManager that AndroidModule.INSTANCE produces for a Context, with the
 * Context read from the stored provider when get() runs, not when the factory is made.
 */
package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_NotificationManagerFactory implements Provider<NotificationManager> {
  private final Provider<Context> contextProvider;

  private AndroidModule_NotificationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return NotificationManager(contextProvider.get());
  }

  public static AndroidModule_NotificationManagerFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_NotificationManagerFactory(contextProvider);
  }

    /**
     * Shared by get() and any direct caller; the null check means this binding yields a
     * NotificationManager or an exception, never null.
     */
    public static NotificationManager NotificationManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.NotificationManager(context));
    }
}
