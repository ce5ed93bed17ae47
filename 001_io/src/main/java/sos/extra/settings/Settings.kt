package sos.extra.settings

/**
 * One table of the device's settings (system, secure or global), to read and to write.
 */
interface Settings : SettingsReader, SettingsWriter
