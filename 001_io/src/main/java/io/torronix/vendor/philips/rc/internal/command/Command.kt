package io.torronix.vendor.philips.rc.internal.command

/**
 * A broadcast command to the Philips Remote Control service; each one sends its intent in perform.
 */
internal abstract class Command
