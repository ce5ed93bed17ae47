/*
 * Provides one singleton SystemProperties built by SystemPropertiesFactory.switching from three
 * sources, in the order Android, dm, root.
 */
package io.torronix.android.app.injection

import dagger.Module
import dagger.Provides

import javax.inject.Provider
import javax.inject.Singleton

import sos.extra.sysprops.SystemProperties
import sos.extra.sysprops.SystemPropertiesFactory
import sos.extra.sysprops.android.AndroidSystemProperties
import sos.extra.sysprops.dm.DmSystemProperties
import sos.extra.sysprops.root.RootSystemProperties

/**
 * Provide a switching system properties.
 */
@Module
interface SystemPropertiesModule {

    companion object {

        @Provides
        @Singleton
        fun SystemProperties(
            dm: Provider<DmSystemProperties>,
            root: Provider<RootSystemProperties>,
        ): SystemProperties {
            // AndroidSystemProperties is passed directly as an object, while dm and root go in as
            // Providers and are not constructed here.
            return SystemPropertiesFactory.switching(
                AndroidSystemProperties,
                dm,
                root,
            )
        }

    }

}
