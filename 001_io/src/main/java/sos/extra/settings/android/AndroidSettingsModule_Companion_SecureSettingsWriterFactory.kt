/*
 * Exposes the secure settings writer binding as a static call into the module's companion
 * provider.
 */
package sos.extra.settings.android

import dagger.internal.Preconditions

import javax.inject.Provider

public class AndroidSettingsModule_Companion_SecureSettingsWriterFactory : Provider<AndroidSettingsWriter> {
  override fun get(): AndroidSettingsWriter {
    throw RuntimeException()
  }

  public companion object {
    /**
     * A null from the provider throws NullPointerException with this message rather than reaching
     * the caller.
     */
    @JvmStatic
    public fun SecureSettingsWriter(factory: AndroidSettingsWriter.Factory): AndroidSettingsWriter =
        Preconditions.checkNotNull(AndroidSettingsModule.SecureSettingsWriter(factory), "Cannot return null from a non-@Nullable @Provides method")
  }
}
