/*
 * Binds one settings reader and one writer per namespace into the singleton graph. Each is built
 * by its assisted factory from SYSTEM, SECURE or GLOBAL in Namespaces. The @Named qualifier tells
 * the three of each type apart, so a consumer asks for, say, @Named("secure")
 * AndroidSettingsReader.
 */
package sos.extra.settings.android

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
abstract class AndroidSettingsModule {
    /**
     * The provider functions sit in the companion so Dagger can call them without an instance of
     * the abstract module.
     */
    companion object {
        @Provides
        @Named("system")
        fun SystemSettingsReader(factory: AndroidSettingsReader.Factory) = factory.create(Namespaces.SYSTEM)

        @Provides
        @Named("secure")
        fun SecureSettingsReader(factory: AndroidSettingsReader.Factory) = factory.create(Namespaces.SECURE)

        @Provides
        @Named("global")
        fun GlobalSettingsReader(factory: AndroidSettingsReader.Factory) = factory.create(Namespaces.GLOBAL)

        @Provides
        @Named("system")
        fun SystemSettingsWriter(factory: AndroidSettingsWriter.Factory) = factory.create(Namespaces.SYSTEM)

        @Provides
        @Named("secure")
        fun SecureSettingsWriter(factory: AndroidSettingsWriter.Factory) = factory.create(Namespaces.SECURE)

        @Provides
        @Named("global")
        fun GlobalSettingsWriter(factory: AndroidSettingsWriter.Factory) = factory.create(Namespaces.GLOBAL)
    }
}
