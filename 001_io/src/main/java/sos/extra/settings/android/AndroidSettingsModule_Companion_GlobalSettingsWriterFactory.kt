/*
 * Exposes the global settings writer binding as a static call into the module's companion
 * provider.
 */
package sos.extra.settings.android

import dagger.internal.Preconditions

import javax.inject.Provider

public class AndroidSettingsModule_Companion_GlobalSettingsWriterFactory : Provider<AndroidSettingsWriter> {
  override fun get(): AndroidSettingsWriter {
    throw RuntimeException()
  }

  public companion object {
    /**
     * A null from the provider throws NullPointerException with this message rather than reaching
     * the caller.
     */
    @JvmStatic
    public fun GlobalSettingsWriter(factory: AndroidSettingsWriter.Factory): AndroidSettingsWriter =
        Preconditions.checkNotNull(AndroidSettingsModule.GlobalSettingsWriter(factory), "Cannot return null from a non-@Nullable @Provides method")
  }
}
