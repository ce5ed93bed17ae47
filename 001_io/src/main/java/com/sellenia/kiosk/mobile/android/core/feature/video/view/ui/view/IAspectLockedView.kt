package com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.view

import android.content.Context
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import kotlin.math.abs

/**
 * A video surface that keeps the aspect ratio of its video (width / height; 0 while unknown: it then fills its parent).
 */
interface IAspectLockedView {
    var aspectRatio: Float

    fun setAspectRatio(width: Int, height: Int) {
        aspectRatio = width.toFloat() / height
    }

    fun isSameAspectRatio(width: Int, height: Int) =
        height > 0 && aspectRatio != 0f && abs(aspectRatio - width.toFloat() / height) < 0.01f
}

/**
 * The largest size of [aspectRatio] that fits the measure specs, centred by the parent's gravity.
 */
private fun View.measureLocked(aspectRatio: Float, widthSpec: Int, heightSpec: Int, setMeasured: (Int, Int) -> Unit) {
    val width = View.MeasureSpec.getSize(widthSpec)
    val height = View.MeasureSpec.getSize(heightSpec)
    if (aspectRatio == 0f || width == 0 || height == 0) return setMeasured(width, height)
    if (width / aspectRatio <= height) setMeasured(width, (width / aspectRatio).toInt())
    else setMeasured((height * aspectRatio).toInt(), height)
}

class AspectLockedTextureView(context: Context) : TextureView(context), IAspectLockedView {
    override var aspectRatio = 0f
        set(value) { field = value; requestLayout() }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        measureLocked(aspectRatio, widthMeasureSpec, heightMeasureSpec, ::setMeasuredDimension)
}

class AspectLockedSurfaceView(context: Context) : SurfaceView(context), IAspectLockedView {
    override var aspectRatio = 0f
        set(value) { field = value; requestLayout() }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        measureLocked(aspectRatio, widthMeasureSpec, heightMeasureSpec, ::setMeasuredDimension)
}
