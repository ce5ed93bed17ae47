/*
 * Supplies a Dn72ScreenResolutionWriter through the javax.inject Provider interface, and a static
 * helper builds one from a factory by way of GiadaScreenResolutionModule.
 */
package sos.control.screen.resolution.giada

import dagger.internal.Preconditions
import javax.inject.Provider

public class GiadaScreenResolutionModule_Dn72ScreenResolutionWriterFactory : Provider<Dn72ScreenResolutionWriter> {
    public override fun `get`(): Dn72ScreenResolutionWriter = Dn72ScreenResolutionWriter(factory = TODO())

    public companion object {
        // Throws NullPointerException with the given message if the module method returns null.
        @JvmStatic
        public fun Dn72ScreenResolutionWriter(factory: Dn72ScreenResolutionWriter.Factory):
                Dn72ScreenResolutionWriter = Preconditions.checkNotNull(
            GiadaScreenResolutionModule.Dn72ScreenResolutionWriter(factory),
            "Cannot return null from a non-@Nullable @Provides method",
        )
    }
}
