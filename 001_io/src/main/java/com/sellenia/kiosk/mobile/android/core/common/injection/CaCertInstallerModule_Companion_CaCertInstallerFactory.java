package com.sellenia.kiosk.mobile.android.core.common.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.cacert.install.CaCertInstaller;
import sos.extra.cacert.install.android.AndroidCaCertInstallerFactory;
import sos.extra.cacert.install.devicepolicy.DevicePolicyCaCertInstaller;
import sos.extra.cacert.install.dm.DmCaCertInstaller;
import sos.extra.cacert.install.root.RootCaCertInstaller;

public final class CaCertInstallerModule_Companion_CaCertInstallerFactory implements Provider {
    /**
     * The companion module picks the installer. The three installer kinds arrive as Providers, so
     * none is built until get() is called on it. A null result throws NullPointerException instead
     * of being injected.
     */
    public static CaCertInstaller CaCertInstaller(AndroidCaCertInstallerFactory androidCaCertInstallerFactory, Provider<DevicePolicyCaCertInstaller> devicePolicyCaCertInstallerProvider, Provider<DmCaCertInstaller> dmCaCertInstallerProvider, Provider<RootCaCertInstaller> rootCaCertInstallerProvider) {
        return Preconditions.checkNotNullFromProvides(CaCertInstallerModule.Companion.CaCertInstaller(androidCaCertInstallerFactory, devicePolicyCaCertInstallerProvider, dmCaCertInstallerProvider, rootCaCertInstallerProvider));
    }
}
