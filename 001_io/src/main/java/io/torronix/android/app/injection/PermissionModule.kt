/*
 * Creates the UngrantedPermissions binding from its injected Factory and from whatever String the
 * graph binds for the package name. The @JvmName gives the companion method a fixed JVM name.
 */
package io.torronix.android.app.injection

import androidx.annotation.RestrictTo
import dagger.Module
import dagger.Provides
import sos.extra.android.permission.ungranted.UngrantedPermissions

@Module
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface PermissionModule {

    companion object {

        @Provides
        @JvmName("UngrantedPermissions")
        internal fun UngrantedPermissions(
            factory: UngrantedPermissions.Factory,
            packageName: String,
        ): UngrantedPermissions = factory.create(packageName)

    }

}
