package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.app.admin.DevicePolicyManager;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_DevicePolicyManagerFactory implements Provider {
    /**
     * Each request calls the module again. A null result fails fast with NullPointerException.
     */
    public static DevicePolicyManager DevicePolicyManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.DevicePolicyManager(context));
    }
}
