/*
 * Wraps a round action-button background and picks one of three implementations by API level
 * through Factory.create: a ripple with a public radius on API 23+, a ripple whose maximum radius
 * is set by reflection on API 21–22, and a tinted oval StateListDrawable below that. Each subclass
 * hands its drawable to the wrapper constructor and reads it back typed as D. setColor is the only
 * abstract operation, and each subclass maps it to either a tint or a ripple color. The wrapped
 * drawable can't be replaced once present.
 */
package io.torronix.android.feature.browser.graphics.drawable

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.Log
import androidx.annotation.ColorInt
import androidx.appcompat.graphics.drawable.DrawableWrapperCompat as DrawableWrapper
import androidx.core.graphics.drawable.DrawableCompat
import java.lang.reflect.Method
import kotlin.LazyThreadSafetyMode.NONE
import kotlin.math.hypot
import timber.log.Timber

@SuppressLint("RestrictedApi")
sealed class ActionButtonBackgroundDrawable<D : Drawable> private constructor(drawable: Drawable) :
    DrawableWrapper(drawable) {

    abstract fun setColor(@ColorInt color: Int)

    override fun getDrawable(): D {
        // The cast is unchecked; it holds only while the drawable given to the constructor is a D.
        @Suppress("UNCHECKED_CAST")
        return super.getDrawable() as D
    }

    protected val wrappedDrawable: D get() = getDrawable()

    override fun setDrawable(drawable: Drawable?) {
        // Throws IllegalStateException if a drawable is already wrapped, so the one set at
        // construction stays.
        check(super.getDrawable() == null) { "Wrapped drawable already set!" }
        super.setDrawable(drawable)
    }

    /**
     * Passes bounds through unchanged; Legacy overrides this to hand a centered square to the
     * wrapper instead.
     */
    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
    }

    /** Pre-Lollipop fallback without ripple. */
    private class Legacy(private var radius: Int) : ActionButtonBackgroundDrawable<StateListDrawable>(
        drawable = DrawableCompat.wrap(OvalStateListDrawable())
    ) {
        /**
         * Stays -1 until the first bounds change, then holds the radius in pixels actually used.
         */
        private var effectiveRadius = -1

        private fun recalculateEffectiveRadius(bounds: Rect) {
            // A radius of -1 means fit the bounds: half the diagonal, e.g. 60x80 bounds give
            // hypot(30, 40) = 50.
            effectiveRadius = if (radius == -1) {
                val radius = hypot(bounds.width() * 0.5f, bounds.height() * 0.5f)
                radius.toInt()
            } else {
                radius
            }
        }

        override fun onBoundsChange(bounds: Rect) {
            recalculateEffectiveRadius(bounds)
            val cx = bounds.centerX()
            val cy = bounds.centerY()
            // Builds a square of side 2 * effectiveRadius around the center, e.g. center (30, 40)
            // and radius 50 give (-20, -10, 80, 90), so the oval becomes a circle reaching the
            // corners.
            TEMP_RECT.set(
                cx - effectiveRadius,
                cy - effectiveRadius,
                cx + effectiveRadius,
                cy + effectiveRadius,
            )

            super.onBoundsChange(TEMP_RECT)
        }


        override fun setColor(@ColorInt color: Int) {
            // The tint recolors the white ovals of OvalStateListDrawable.
            DrawableCompat.setTint(wrappedDrawable, color)
        }

        private companion object {
            /**
             * One scratch Rect shared by all Legacy instances, refilled just before each
             * super.onBoundsChange call.
             */
            private val TEMP_RECT = Rect()
        }
    }

    /**
     * Uses the public RippleDrawable.setRadius; the ripple starts transparent with no content and
     * no mask.
     */
    private class Marshmallow(radius: Int) : ActionButtonBackgroundDrawable<RippleDrawable>(RippleDrawable(TRANSPARENT, null, null)) {

        init {
            with(wrappedDrawable) {
                setRadius(radius)
            }
        }

        override fun setColor(@ColorInt color: Int) {
            // The same color applies to every state of the ripple.
            wrappedDrawable.setColor(ColorStateList.valueOf(color))
        }
    }

    /**
     * RippleDrawable.setRadius is public only from API 23, so here the non-public setMaxRadius is
     * called by reflection.
     */
    @SuppressLint("PrivateApi")
    private class Lollipop(radius: Int) : ActionButtonBackgroundDrawable<RippleDrawable>(RippleDrawable(TRANSPARENT, null, null)) {

        init {
            with(wrappedDrawable) {
                setRadiusCompat(this, radius)
            }
        }

        private fun setRadiusCompat(drawable: RippleDrawable, radius: Int) {
            try {
                // When lookup failed, ?. skips the call and the ripple keeps its default radius;
                // invocation errors are logged at ERROR and otherwise ignored.
                methodSetMaxRadius?.invoke(drawable, radius)
            } catch (t: Throwable) {
                if (Timber.isLoggable(Log.ERROR, null)) {
                    Timber.log(Log.ERROR, null, t, "Couldn't call RippleDrawable#setMaxRadius by reflection. Oh, well...")
                }
            }
        }

        override fun setColor(@ColorInt color: Int) {
            wrappedDrawable.setColor(ColorStateList.valueOf(color))
        }

        private companion object {
            /**
             * Looked up once on first use, or null after a WARN log; lazy(NONE) takes no lock, so
             * concurrent first access may repeat the lookup.
             */
            val methodSetMaxRadius: Method? by lazy(NONE) {
                try {
                    RippleDrawable::class.java.getDeclaredMethod("setMaxRadius", Int::class.java)
                } catch (t: Throwable) {
                    if (Timber.isLoggable(Log.WARN, null)) {
                        Timber.log(Log.WARN, null, t, "Couldn't find RippleDrawable#setMaxRadius by reflection. Oh, well...")
                    }
                    null
                }
            }
        }
    }

    companion object Factory {

        /**
         * Branches run from newest API down, so e.g. API 22 fails the M check and gets Lollipop,
         * while API 19 gets Legacy.
         */
        fun create(radius: Int): ActionButtonBackgroundDrawable<out Drawable> = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> Marshmallow(radius)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> Lollipop(radius)
            else -> Legacy(radius)
        }

        /**
         * Initial ripple color for Marshmallow and Lollipop until setColor replaces it.
         */
        private val TRANSPARENT = ColorStateList.valueOf(Color.TRANSPARENT)
    }
}
