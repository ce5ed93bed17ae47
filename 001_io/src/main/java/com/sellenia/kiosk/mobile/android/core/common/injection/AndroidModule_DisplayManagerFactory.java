package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.content.Context;
import android.hardware.display.DisplayManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_DisplayManagerFactory implements Provider {
    /**
     * Each request calls the module again. A null result fails fast with NullPointerException.
     */
    public static DisplayManager DisplayManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.DisplayManager(context));
    }
}
