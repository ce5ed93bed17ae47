/*
 * Declares a stream of Key values alongside an entry point that accepts raw Android key events.
 */
package sos.content.interaction

import android.view.KeyEvent
import kotlinx.coroutines.flow.Flow

interface InteractionDataProvider {
    fun keyFlow(): Flow<Key>

    fun processKeyEvent(event: KeyEvent)

    companion object {
        val FAKE_KEY_EVENT = KeyEvent(KeyEvent.ACTION_UP, 0)
    }
}
