@file:JvmName("SettingsWriterFactory")
@file:JvmMultifileClass

package sos.extra.settings

import javax.inject.Provider

/**
 * A [SettingsWriter] that switches between delegates to evaluate [SettingsWriter.canWrite].
 */
fun switching(delegates: List<Provider<out SettingsWriter>>): SettingsWriter = SwitchingSettingsWriterImpl(delegates)
