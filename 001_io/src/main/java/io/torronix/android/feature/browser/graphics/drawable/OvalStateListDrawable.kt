/*
 * Builds a state list of white ovals that cross-fade over 225 ms between states; an oval shows for
 * focused or pressed states and a transparent drawable otherwise. Because the shapes are plain
 * white, tinting the whole list sets their visible color.
 */
package io.torronix.android.feature.browser.graphics.drawable

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet

internal class OvalStateListDrawable : StateListDrawable() {

    init {
        setEnterFadeDuration(225)
        setExitFadeDuration(225)
        // StateListDrawable uses the first matching entry, so the disabled-and-focused sets must
        // precede the broader focused and pressed sets below.
        addState(
                intArrayOf(
                        -android.R.attr.state_enabled, android.R.attr.state_focused, android.R.attr.state_pressed
                ),
                makeShapeDrawable()
        )
        addState(
                intArrayOf(
                        -android.R.attr.state_enabled, android.R.attr.state_focused
                ),
                makeShapeDrawable()
        )
        addState(
                intArrayOf(
                        android.R.attr.state_focused, android.R.attr.state_pressed
                ),
                makeShapeDrawable()
        )
        // Pressed without focus matches here whether or not the view is enabled.
        addState(
                intArrayOf(
                        -android.R.attr.state_focused, android.R.attr.state_pressed
                ),
                makeShapeDrawable()
        )
        addState(
                intArrayOf(
                        android.R.attr.state_focused
                ),
                makeShapeDrawable()
        )
        // WILD_CARD matches every state, so it must stay last; anything neither focused nor
        // pressed lands here.
        addState(StateSet.WILD_CARD, ColorDrawable(Color.TRANSPARENT))
    }

    private fun makeShapeDrawable(): GradientDrawable {
        // Two equal white stops give a solid fill, leaving color entirely to the tint.
        val drawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, WHITE)
        drawable.setShape(GradientDrawable.OVAL)
        return drawable
    }

    private companion object {
        private val WHITE = intArrayOf(Color.WHITE, Color.WHITE)
    }
}
