/*
 * Adds a Spinner extension that uses reflection to null out the spinner's private forwarding
 * listener field, then returns the same spinner for chaining.
 */
@file:JvmName("SpinnerX")

package io.torronix.display.theatre.develop

import android.widget.Spinner
import kotlin.LazyThreadSafetyMode

/**
 * The field lookup happens once, on first use, without locking.
 */
private val fForwardingListener by lazy(LazyThreadSafetyMode.NONE) {
    Spinner::class.java.getDeclaredField("mForwardingListener")
            .apply { isAccessible = true }
}

fun Spinner.disableDragToOpen(): Spinner = also {
    fForwardingListener[it] = null
}
