package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_AudioManagerFactory implements Provider {
    /**
     * Delegates on every call with no caching. A null from the module throws NullPointerException.
     */
    public static AudioManager AudioManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.AudioManager(context));
    }
}
