/*
 * Immutable snapshot of the content flag; DEFAULT starts with content disabled.
 */
package io.torronix.display.theatre.mvi

data class SelleniaViewState(
    val isContentEnabled: Boolean
) {
    companion object {
        @JvmField
        val DEFAULT = SelleniaViewState(isContentEnabled = false)
    }
}
