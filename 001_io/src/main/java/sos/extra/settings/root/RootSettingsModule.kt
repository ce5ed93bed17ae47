package sos.extra.settings.root

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
abstract class RootSettingsModule {
    companion object {
        @Provides
        @Named("system")
        fun SystemSettingsWriter() = RootSettingsWriter("system")

        @Provides
        @Named("secure")
        fun SecureSettingsWriter() = RootSettingsWriter("secure")

        @Provides
        @Named("global")
        fun GlobalSettingsWriter() = RootSettingsWriter("global")
    }
}
