/*
 * Supplies a Dn75ScreenResolutionWriter through the javax.inject Provider interface, and a static
 * helper builds one from a factory by way of GiadaScreenResolutionModule.
 */
package sos.control.screen.resolution.giada

import dagger.internal.Preconditions
import javax.inject.Provider

internal class GiadaScreenResolutionModule_Dn75ScreenResolutionWriterFactory : Provider<Dn75ScreenResolutionWriter> {
    public override fun `get`(): Dn75ScreenResolutionWriter = Dn75ScreenResolutionWriter(factory = TODO())

    public companion object {
        // Throws NullPointerException with the given message if the module method returns null.
        @JvmStatic
        public fun Dn75ScreenResolutionWriter(factory: Dn75ScreenResolutionWriter.Factory):
                Dn75ScreenResolutionWriter = Preconditions.checkNotNull(
            GiadaScreenResolutionModule.Dn75ScreenResolutionWriter(factory),
            "Cannot return null from a non-@Nullable @Provides method",
        )
    }
}
