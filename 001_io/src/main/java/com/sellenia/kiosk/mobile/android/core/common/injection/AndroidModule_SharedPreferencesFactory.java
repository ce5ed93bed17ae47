package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_SharedPreferencesFactory implements Provider {
    /**
     * Each request calls the module again. A null result fails fast with NullPointerException.
     */
    public static SharedPreferences SharedPreferences(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.SharedPreferences(context));
    }
}
