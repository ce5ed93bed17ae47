/*
 * Turns Android key events into Key values and broadcasts them to collectors of keyFlow.
 * processKeyEvent names the action and key code, then hands the Key to a shared flow without
 * suspending. Keys emitted while nothing collects are lost, and a slow collector can miss older
 * keys.
 */
package com.sellenia.kiosk.mobile.android.core.feature.interaction.domain

import android.content.Context
import android.view.KeyEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import sos.content.interaction.InteractionDataProvider
import sos.content.interaction.Key

class DefaultInteractionDataProvider(private val context: Context) : InteractionDataProvider {

    /**
     * There is no replay, so a new collector sees only later keys. One extra slot with DROP_OLDEST
     * means tryEmit never has to wait.
     */
    private val keyRelay = MutableSharedFlow<Key>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override fun keyFlow(): Flow<Key> = keyRelay.asSharedFlow()

    override fun processKeyEvent(event: KeyEvent) {
        // For example, ACTION_DOWN with KEYCODE_ENTER becomes Key("down", "ENTER"). removePrefix
        // strips only a leading match.
        val key = Key(
            event.action.keyActionToString(),
            event.keyCode.keyCodeToString().removePrefix("KEYCODE_")
        )
        keyRelay.tryEmit(key)
    }

    private companion object {
        /**
         * Any action value not listed falls back to its decimal form, so 5 becomes "5".
         */
        fun Int.keyActionToString() = when (this) {
            KeyEvent.ACTION_DOWN -> "down"
            KeyEvent.ACTION_UP -> "up"
            KeyEvent.ACTION_MULTIPLE -> "multiple"
            else -> toString()
        }

        fun Int.keyCodeToString(): String = KeyEvent.keyCodeToString(this)
    }
}
