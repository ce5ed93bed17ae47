package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_PackageNameFactory implements Provider {
    /**
     * Provides the package name String. A null result throws NullPointerException.
     */
    public static String PackageName(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.PackageName(context));
    }
}
