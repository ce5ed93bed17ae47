package sos.extra.settings

import javax.inject.Provider

object SettingsWriterFactory {
    /**
     * A [SettingsWriter] that switches between delegates to evaluate [SettingsWriter.canWrite].
     */
    @JvmStatic
    fun switching(delegates: List<Provider<out SettingsWriter>>): SettingsWriter = SwitchingSettingsWriterImpl(delegates)
}
