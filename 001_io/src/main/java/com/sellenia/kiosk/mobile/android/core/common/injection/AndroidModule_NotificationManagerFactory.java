package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_NotificationManagerFactory implements Provider {
    /**
     * Each request calls the module again. A null result fails fast with NullPointerException.
     */
    public static NotificationManager NotificationManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.NotificationManager(context));
    }
}
