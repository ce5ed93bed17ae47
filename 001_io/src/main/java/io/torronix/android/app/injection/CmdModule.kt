/*
 * Provides one app-wide Cmd, created once through its injected factory with no arguments and then
 * shared by every consumer.
 */
package io.torronix.android.app.injection

@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent::class)
@dagger.Module
abstract class CmdModule {

    companion object {
        @javax.inject.Singleton
        @dagger.Provides
        fun Cmd(
            factory: sos.extra.cmd.runtime.Cmd.Factory,
        ): sos.extra.cmd.runtime.Cmd {
            return factory.create()
        }
    }
}
