/*
 * Supplies a Dn75ScreenResolutionReader through the javax.inject Provider interface, and a static
 * helper builds one from a factory by way of GiadaScreenResolutionModule.
 */
package sos.control.screen.resolution.giada

import dagger.internal.Preconditions
import javax.inject.Provider

internal class GiadaScreenResolutionModule_Dn75ScreenResolutionReaderFactory : Provider<Dn75ScreenResolutionReader> {
    public override fun `get`(): Dn75ScreenResolutionReader = Dn75ScreenResolutionReader(factory = TODO())

    public companion object {
        // Throws NullPointerException with the given message if the module method returns null.
        @JvmStatic
        public fun Dn75ScreenResolutionReader(factory: Dn75ScreenResolutionReader.Factory): Dn75ScreenResolutionReader = Preconditions.checkNotNull(
            GiadaScreenResolutionModule.Dn75ScreenResolutionReader(factory),
            "Cannot return null from a non-@Nullable @Provides method",
        )
    }
}
