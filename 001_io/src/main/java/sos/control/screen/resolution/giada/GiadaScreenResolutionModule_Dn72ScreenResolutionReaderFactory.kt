/*
 * Supplies a Dn72ScreenResolutionReader through the javax.inject Provider interface, and a static
 * helper builds one from a factory by way of GiadaScreenResolutionModule.
 */
package sos.control.screen.resolution.giada

import dagger.internal.Preconditions
import javax.inject.Provider

public class GiadaScreenResolutionModule_Dn72ScreenResolutionReaderFactory : Provider<Dn72ScreenResolutionReader> {
    public override fun `get`(): Dn72ScreenResolutionReader = Dn72ScreenResolutionReader(factory = TODO())

    public companion object {
        // Throws NullPointerException with the given message if the module method returns null.
        @JvmStatic
        public fun Dn72ScreenResolutionReader(factory: Dn72ScreenResolutionReader.Factory): Dn72ScreenResolutionReader = Preconditions.checkNotNull(
            GiadaScreenResolutionModule.Dn72ScreenResolutionReader(factory),
            "Cannot return null from a non-@Nullable @Provides method",
        )
    }
}
