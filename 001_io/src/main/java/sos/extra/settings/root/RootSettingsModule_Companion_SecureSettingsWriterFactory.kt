package sos.extra.settings.root

import dagger.internal.Preconditions

import javax.inject.Provider

public class RootSettingsModule_Companion_SecureSettingsWriterFactory : Provider<RootSettingsWriter> {
  override fun get(): RootSettingsWriter = SecureSettingsWriter()

  public companion object {
    /**
     * Throws NullPointerException with this message if the module call returns null, so a null
     * writer is never injected.
     */
    @JvmStatic
    public fun SecureSettingsWriter(): RootSettingsWriter =
        Preconditions.checkNotNull(RootSettingsModule.SecureSettingsWriter(), "Cannot return null from a non-@Nullable @Provides method")
  }
}
