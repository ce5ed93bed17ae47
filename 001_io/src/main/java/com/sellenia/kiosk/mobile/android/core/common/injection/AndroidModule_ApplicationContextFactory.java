package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ApplicationContextFactory implements Provider {
    /**
     * Derives the context from the Application argument. A null result throws NullPointerException
     * instead of propagating.
     */
    public static Context ApplicationContext(Application application) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.ApplicationContext(application));
    }
}
