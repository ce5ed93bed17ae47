/*
 * Exposes the global settings reader binding as a static call into the module's companion
 * provider.
 */
package sos.extra.settings.android

import dagger.internal.Preconditions

import javax.inject.Provider

public class AndroidSettingsModule_Companion_GlobalSettingsReaderFactory : Provider<AndroidSettingsReader> {
  override fun get(): AndroidSettingsReader {
    throw RuntimeException()
  }

  public companion object {
    /**
     * A null from the provider throws NullPointerException with this message rather than reaching
     * the caller.
     */
    @JvmStatic
    public fun GlobalSettingsReader(factory: AndroidSettingsReader.Factory): AndroidSettingsReader =
        Preconditions.checkNotNull(AndroidSettingsModule.GlobalSettingsReader(factory), "Cannot return null from a non-@Nullable @Provides method")
  }
}
