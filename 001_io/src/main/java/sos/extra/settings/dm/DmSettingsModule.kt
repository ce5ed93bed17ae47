package sos.extra.settings.dm

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
abstract class DmSettingsModule {
    companion object {
        @Provides
        @Named("system")
        fun SystemSettingsWriter(factory: DmSettingsWriter.Factory) = factory.create("system")

        @Provides
        @Named("secure")
        fun SecureSettingsWriter(factory: DmSettingsWriter.Factory) = factory.create("secure")

        @Provides
        @Named("global")
        fun GlobalSettingsWriter(factory: DmSettingsWriter.Factory) = factory.create("global")
    }
}
