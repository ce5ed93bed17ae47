/*
 * Describes input conditions that match key releases, touch scroll gestures or mouse-button
 * presses. Callers pass each MotionEvent or KeyEvent to match. The base methods return false, so
 * each subtype answers only the event kind it overrides. Every trigger has a threshold of 1,
 * except a Key scaled with times, for example Key(KeyEvent.KEYCODE_A) * 3.
 */
package io.torronix.display.theatre.misc

import android.content.Context
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import kotlin.math.hypot

internal sealed class Trigger {
    internal abstract val threshold: Int
    internal open fun match(e: MotionEvent): Boolean = false
    internal open fun match(e: KeyEvent): Boolean = false

    /**
     * The primary constructor is private, so a threshold other than 1 can only come from times.
     */
    class Key private constructor(private val keyCodes: List<Int>, private val metaMask: Int, override val threshold: Int) : Trigger() {
        init {
            require(threshold > 0) { "threshold must be positive" }
        }

        constructor(keyCodes: List<Int>, metaMask: Int = 0) : this(keyCodes, metaMask, 1)
        constructor(keyCode: Int, metaMask: Int = 0) : this(listOf(keyCode), metaMask, 1)

        /**
         * Only key releases match. With metaMask 0, modifiers are ignored. Otherwise at least one
         * masked bit must be set and no bit outside the mask may be set. For example, mask
         * META_CTRL_ON|META_CTRL_LEFT_ON accepts Ctrl+key but rejects Ctrl+Shift+key.
         */
        override fun match(e: KeyEvent): Boolean = e.action == KeyEvent.ACTION_UP && keyCodes.contains(e.keyCode) && when (metaMask) {
            0 -> true
            else -> e.metaState.and(metaMask) != 0 && e.metaState.and(metaMask.inv()) == 0
        }

        /**
         * This returns a new Key with the same keys and mask. A threshold of 0 or below throws
         * IllegalArgumentException from the init check.
         */
        operator fun times(threshold: Int): Key = Key(keyCodes, metaMask, threshold)
        override fun toString(): String = "Key(keyCodes=${keyCodes.map { KeyEvent.keyCodeToString(it) } }, metaMask=$metaMask, threshold=$threshold)"
    }

    class Gesture private constructor(private val detector: GestureDetector) : Trigger() {
        private constructor(context: Context, listener: GestureDetector.OnGestureListener) : this(
            GestureDetector(context, CarefulOnGestureListener(listener))
        )
        /**
         * A scroll step matches when at least minPoints pointers are down and the step moves at
         * least minDistance pixels since the previous scroll callback. For example, a 3-by-4 step
         * gives 5 and passes minDistance 5.
         */
        constructor(context: Context, minPoints: Int, minDistance: Int) : this(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean =
                    when {
                        e2.pointerCount < minPoints -> false
                        hypot(distanceX, distanceY) < minDistance -> false
                        else -> true
                    }
            }
        )

        override val threshold: Int = 1
        /**
         * The detector keeps state across events, so every MotionEvent of a gesture must reach
         * this method in order.
         */
        override fun match(e: MotionEvent): Boolean = detector.onTouchEvent(e)
        override fun toString(): String = "Gesture(detector=$detector threshold=$threshold)"
    }

    class MouseButton(private val button: Int) : Trigger() {
        override val threshold: Int = 1
        /**
         * The button state must equal button exactly, so holding a second button prevents a match.
         * Only ACTION_DOWN counts, so each press matches once.
         */
        override fun match(e: MotionEvent): Boolean = e.buttonState == button && e.actionMasked == MotionEvent.ACTION_DOWN
        override fun toString(): String = "MouseButton(button=$button, threshold=$threshold)"
    }
}
