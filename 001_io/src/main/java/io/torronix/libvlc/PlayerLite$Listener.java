/*
 * Receives player events, which RemoteVlcPlayer dispatches on the main thread. State changes and
 * errors must be implemented, while video-size changes default to doing nothing.
 */
package io.torronix.libvlc;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.video.VideoSize;

@SuppressWarnings("unused")
public interface PlayerLite$Listener {

    void onPlayerStateChanged(
        final boolean playWhenReady,
        final int playbackState
    );

    void onPlayerError(final PlaybackException error);

    default void onVideoSizeChanged(final VideoSize videoSize) {}

}
