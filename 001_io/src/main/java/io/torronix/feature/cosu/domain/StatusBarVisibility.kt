/*
 * Defines status bar control as a capability check plus a two-flag disable call, with a do-nothing
 * default and two helpers that apply fixed flag sets.
 */
package io.torronix.feature.cosu.domain

import java.lang.reflect.InvocationTargetException

interface StatusBarVisibility {

    fun canControl(): Boolean

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun disable(hideFlags: Int, disable2Flags: Int)

    /**
     * Reports no control and ignores disable requests, usable as a fallback implementation.
     */
    companion object Noop : StatusBarVisibility {
        override fun canControl(): Boolean = false
        override fun disable(hideFlags: Int, disable2Flags: Int) {}
    }
}

@Throws(IllegalAccessException::class, InvocationTargetException::class)
fun StatusBarVisibility.emulateLockTaskMode() {
    disable(
        // status bar disable flags
        0x03BF0000,
        DISABLE2_MASK and DISABLE2_ROTATE_SUGGESTIONS.inv()
    )
}

@Throws(IllegalAccessException::class, InvocationTargetException::class)
fun StatusBarVisibility.enableEverything() {
    // Zero for both sets clears every disable flag.
    disable(0, 0)
}
