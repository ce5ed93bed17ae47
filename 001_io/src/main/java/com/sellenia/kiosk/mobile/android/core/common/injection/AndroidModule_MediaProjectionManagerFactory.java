package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.content.Context;
import android.media.projection.MediaProjectionManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_MediaProjectionManagerFactory implements Provider {
    /**
     * Each request calls the module again. A null result fails fast with NullPointerException, not
     * a later crash.
     */
    public static MediaProjectionManager MediaProjectionManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.MediaProjectionManager(context));
    }
}
