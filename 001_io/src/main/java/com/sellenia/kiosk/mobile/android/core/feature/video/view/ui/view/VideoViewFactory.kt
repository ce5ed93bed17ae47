package com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.view

import android.content.Context
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.LogId
import sos.control.screen.rotation.fake.FakeRotation

interface VideoViewFactory {

    fun createVideoView(context: Context, logId: LogId): AspectLockedVideoView

    companion object {
        /**
         * A SurfaceView is drawn outside the view hierarchy, so it doesn't turn with a fake rotation: a TextureView does.
         */
        fun preferredSurfaceType(fakeRotation: FakeRotation) =
            if (fakeRotation.isEnabled && fakeRotation.degrees != 0) AspectLockedVideoView.SurfaceType.TEXTURE_VIEW
            else AspectLockedVideoView.SurfaceType.SURFACE_VIEW
    }
}
