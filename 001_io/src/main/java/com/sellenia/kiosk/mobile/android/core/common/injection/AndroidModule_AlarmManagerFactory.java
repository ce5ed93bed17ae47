package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_AlarmManagerFactory implements Provider {
    /**
     * Delegates to the module each time. A null return throws NullPointerException rather than
     * being injected.
     */
    public static AlarmManager AlarmManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.AlarmManager(context));
    }
}
