/*
 * Declares the two commands that the view model folds into states.
 */
package io.torronix.display.theatre.mvi

sealed class SelleniaIntent {
    object EnableContent : SelleniaIntent()
    object DisableContent : SelleniaIntent()
}
