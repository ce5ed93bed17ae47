/*
 * Builds the aspect-locked video view used for playback and chooses its rendering surface from a
 * developer option. The option is read through the provider on every call, so a change affects
 * only views created afterwards. The view is given layout params that fill its FrameLayout parent
 * and center it.
 */
package com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.LogId
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.view.AspectLockedVideoView
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.view.VideoViewFactory
import io.torronix.android.common.device.isSugarcane
import javax.inject.Provider
import sos.control.screen.rotation.fake.FakeRotation
import sos.dev.options.video.VideoSurface

class ExoVideoViewFactory(
    private val fakeRotation: FakeRotation,
    private val videoSurface: Provider<VideoSurface>,
) : VideoViewFactory {
    override fun createVideoView(context: Context, horizontalAlign: LogId): AspectLockedVideoView {
        val surfaceType = when (videoSurface.get()) {
            // Under DEFAULT, Sugarcane devices are forced onto TextureView; other devices take the
            // shared preference, which also depends on the fake rotation state.
            VideoSurface.DEFAULT              -> when {
                isSugarcane() -> AspectLockedVideoView.SurfaceType.TEXTURE_VIEW
                else          -> VideoViewFactory.preferredSurfaceType(fakeRotation)
            }
            // PREFER differs from DEFAULT only in skipping the Sugarcane override.
            VideoSurface.PREFER_SURFACE_VIEW  -> VideoViewFactory.preferredSurfaceType(fakeRotation)
            VideoSurface.ALWAYS_SURFACE_VIEW  -> AspectLockedVideoView.SurfaceType.SURFACE_VIEW
            VideoSurface.ALWAYS_TEXTURE_VIEW  -> AspectLockedVideoView.SurfaceType.TEXTURE_VIEW
        }
        return AspectLockedVideoView(context, surfaceType, horizontalAlign).apply {
            layoutParams = FrameLayout.LayoutParams(
                /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
                /* height = */ ViewGroup.LayoutParams.MATCH_PARENT,
                /* gravity = */ Gravity.CENTER
            )
        }
    }
}
