package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.app.ActivityManager;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ActivityManagerFactory implements Provider {
    /**
     * Each call asks the module anew. A null result fails fast with NullPointerException.
     */
    public static ActivityManager ActivityManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.ActivityManager(context));
    }
}
