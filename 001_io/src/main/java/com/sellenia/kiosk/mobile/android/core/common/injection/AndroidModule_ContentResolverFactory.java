package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ContentResolverFactory implements Provider {
    /**
     * Each request calls the module again. A null result fails fast with NullPointerException.
     */
    public static ContentResolver ContentResolver(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.ContentResolver(context));
    }
}
