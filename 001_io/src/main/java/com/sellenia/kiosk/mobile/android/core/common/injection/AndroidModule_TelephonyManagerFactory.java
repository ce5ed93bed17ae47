package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_TelephonyManagerFactory implements Provider {
    /**
     * Each request calls the module again. A null result fails fast with NullPointerException.
     */
    public static TelephonyManager TelephonyManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.TelephonyManager(context));
    }
}
