package sos.extra.settings.dm

import dagger.internal.Preconditions

import javax.inject.Provider

public class DmSettingsModule_Companion_SecureSettingsWriterFactory(
  private val factory: Provider<DmSettingsWriter.Factory>,
) : Provider<DmSettingsWriter> {
  override fun get(): DmSettingsWriter = SecureSettingsWriter(factory.get())

  public companion object {
    /**
     * Throws NullPointerException with this message if the module call returns null, so a null
     * writer is never injected.
     */
    @JvmStatic
    public fun SecureSettingsWriter(factory: DmSettingsWriter.Factory): DmSettingsWriter =
        Preconditions.checkNotNull(DmSettingsModule.SecureSettingsWriter(factory), "Cannot return null from a non-@Nullable @Provides method")
  }
}
