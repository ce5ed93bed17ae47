/*
 * Binds Runner to the RootShell object, so every injected Runner is that single shared RootShell
 * instance.
 */
package io.torronix.android.app.injection

import androidx.annotation.RestrictTo
import dagger.Module
import dagger.Provides
import dagger.Reusable
import sos.extra.cmd.runner.Runner
import sos.extra.root.RootShell

@Module
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface RunnerModule {

    companion object {

        @Reusable
        @Provides
        fun Runner(): Runner = RootShell

    }

}
