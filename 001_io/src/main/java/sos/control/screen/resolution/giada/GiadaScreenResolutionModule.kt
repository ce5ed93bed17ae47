/*
 * Hilt module that binds screen resolution readers and writers for both Dn72 and Dn75 models in
 * the singleton component, building each one through its injected Factory.
 */
package sos.control.screen.resolution.giada

import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object GiadaScreenResolutionModule {

    /**
     * Reusable lets Dagger cache and share the created instance, but without a strict singleton
     * guarantee.
     */
    @Reusable
    @Provides
    fun Dn72ScreenResolutionReader(factory: Dn72ScreenResolutionReader.Factory) =
        factory.create()

    @Reusable
    @Provides
    fun Dn72ScreenResolutionWriter(factory: Dn72ScreenResolutionWriter.Factory) =
        factory.create()

    @Reusable
    @Provides
    fun Dn75ScreenResolutionReader(factory: Dn75ScreenResolutionReader.Factory) =
        factory.create()

    @Reusable
    @Provides
    fun Dn75ScreenResolutionWriter(factory: Dn75ScreenResolutionWriter.Factory) =
        factory.create()
}
