/*
 * Tints a TextView's cursor and selection handles. Each drawable is read through the SDK-selected
 * impl, wrapped with DrawableCompat, tinted, and written back. All failures are logged through
 * Timber rather than thrown to the caller.
 */
@file:JvmName("TextViews")

package io.torronix.android.feature.browser.widget

import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import net.xpece.android.content.XpResources
import timber.log.Timber

/**
 * Tints the text cursor. [TextView.setTextCursorDrawable] and [TextView.getTextCursorDrawable] are only available on API 29+;
 * where the cursor can't be tinted through them, a [CustomTextCursorEditText] is tinted directly.
 */
fun TextView.tintCursorDrawable(@ColorInt color: Int) {
    // Impls that report false skip straight to the CustomTextCursorEditText path, so their
    // throwing cursor methods are never reached here.
    if (impl.canTintTextCursor) {
        try {
            // Null entries are replaced by the themed textCursorDrawable, and mapNotNull drops any
            // that still resolve null. With ImplQ, a null cursor and no theme drawable yields an
            // empty array, which ImplQ rejects with IllegalArgumentException, caught below.
            val x: Array<Drawable?> = impl.getTextCursorDrawables(this).asSequence()
                    .mapNotNull { it ?: XpResources.resolveDrawable(this.context, 0, android.R.attr.textCursorDrawable) }
                    .map { DrawableCompat.wrap(it) }
                    .onEach { DrawableCompat.setTint(it, color) }
                    .toList()
                    .toTypedArray()
            impl.setTextCursorDrawables(this, x)
        } catch (e: UnsupportedOperationException) {
            if (Timber.isLoggable(Log.WARN, null)) {
                Timber.log(Log.WARN, null, null, "Tinting TextView cursor is not supported on this platform.")
            }
        } catch (t: Throwable) {
            if (Timber.isLoggable(Log.ERROR, null)) Timber.log(Log.ERROR, null, t, null)
        }
    } else if (this is CustomTextCursorEditText) {
        try {
            this.setTextCursorDrawableTint(color)
        } catch (e: IllegalStateException) {
            if (Timber.isLoggable(Log.WARN, null)) {
                Timber.log(Log.WARN, null, null, "TextView cursor has already been resolved. Cannot apply tint.")
            }
        }
    }
}

/** Tints TextView text handles. */
fun TextView.tintTextHandles(@ColorInt color: Int) {
    // One try covers all three calls, so an exception on the centre handle leaves the left and
    // right handles untinted.
    try {
        tintTextHandle(color)
        tintTextHandleLeft(color)
        tintTextHandleRight(color)
    } catch (e: Throwable) {
        if (Timber.isLoggable(Log.ERROR, null)) Timber.log(Log.ERROR, null, e, null)
    }
}

private fun TextView.tintTextHandle(@ColorInt color: Int) {
    val dc = impl.getTextSelectHandle(this)
    if (dc != null) {
        // The wrapped drawable, not the original, is written back, so the handle displays the
        // tinted instance.
        val wrapped = DrawableCompat.wrap(dc)
        DrawableCompat.setTint(wrapped, color)
        impl.setTextSelectHandle(this, wrapped)
    }
}

private fun TextView.tintTextHandleLeft(@ColorInt color: Int) {
    val dc = impl.getTextSelectHandleLeft(this)
    if (dc != null) {
        DrawableCompat.wrap(dc).let {
            DrawableCompat.setTint(it, color)
            impl.setTextSelectHandleLeft(this, it)
        }
    }
}

private fun TextView.tintTextHandleRight(@ColorInt color: Int) {
    val dc = impl.getTextSelectHandleRight(this)
    if (dc != null) {
        DrawableCompat.wrap(dc).let {
            DrawableCompat.setTint(it, color)
            impl.setTextSelectHandleRight(this, it)
        }
    }
}

/**
 * Evaluated once when the file's class loads. Checks run from the highest API down, so 29 and
 * above always get ImplQ, 28 gets ImplPie, and anything lower gets ImplKitkat.
 */
private val impl: Impl = when {
    Build.VERSION.SDK_INT >= 29 -> ImplQ
    Build.VERSION.SDK_INT >= 28 -> ImplPie
    else -> ImplKitkat
}
