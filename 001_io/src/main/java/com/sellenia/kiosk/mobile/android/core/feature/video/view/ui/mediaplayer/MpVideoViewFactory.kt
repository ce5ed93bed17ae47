/*
 * Creates the AspectLockedVideoView for a playback mode. The surface type comes from the
 * VideoSurface option, which is read anew for each view. DEFAULT and PREFER_SURFACE_VIEW defer to
 * VideoViewFactory.preferredSurfaceType with the fake rotation. The two ALWAYS values force a
 * SurfaceView or a TextureView regardless of rotation.
 */
package com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.mediaplayer

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.LogId
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.view.AspectLockedVideoView
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.view.VideoViewFactory

import javax.inject.Provider

import sos.control.screen.rotation.fake.FakeRotation
import sos.dev.options.video.VideoSurface

class MpVideoViewFactory(private val fakeRotation: FakeRotation, private val videoSurface: Provider<VideoSurface>) : VideoViewFactory {

    override fun createVideoView(context: Context, mode: LogId) =
        AspectLockedVideoView(
            context,
            when (videoSurface.get()) {
                VideoSurface.DEFAULT,
                VideoSurface.PREFER_SURFACE_VIEW -> VideoViewFactory.preferredSurfaceType(fakeRotation)

                VideoSurface.ALWAYS_SURFACE_VIEW -> AspectLockedVideoView.SurfaceType.SURFACE_VIEW
                VideoSurface.ALWAYS_TEXTURE_VIEW -> AspectLockedVideoView.SurfaceType.TEXTURE_VIEW
            },
            mode
        ).apply {
            // FrameLayout params make the view fill its parent in both dimensions and center it,
            // which assumes the caller adds it to a FrameLayout.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
        }
}
