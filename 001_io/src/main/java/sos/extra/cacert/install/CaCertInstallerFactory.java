/*
 * Static Java entry points that delegate to top-level functions in Kotlin facade classes:
 * switching builds a batch installer from a list of installer providers, and batch wraps one
 * installer.
 */
package sos.extra.cacert.install;

import java.util.List;

import javax.inject.Provider;

public final class CaCertInstallerFactory {

    public static final BatchCaCertInstaller switching(final List<? extends Provider<? extends CaCertInstaller>> candidates) {
        return CaCertInstallerFactory__SwitchingCaCertInstallerKt.switching(candidates);
    }

    public static final BatchCaCertInstaller batch(CaCertInstaller installer) {
        return CaCertInstallerFactory__CaCertInstallerFactoryKt.batch(installer);
    }

}
