package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.cacert.bundle.CaCertBundle;

public final class CaCertInstallerModule_Companion_CaCertBundleFactory implements Provider {
    /**
     * The bundle comes from the companion module using the given context. A null result throws
     * NullPointerException.
     */
    public static CaCertBundle CaCertBundle(Context context) {
        return Preconditions.checkNotNullFromProvides(CaCertInstallerModule.Companion.CaCertBundle(context));
    }
}
