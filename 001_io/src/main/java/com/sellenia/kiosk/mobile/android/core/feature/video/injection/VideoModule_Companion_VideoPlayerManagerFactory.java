/*
 * Supplies the VideoPlayerManager from VideoModule.Companion.VideoPlayerManager. The inputs are a
 * resolved Engine and providers for MpVideoPlayerManager, ExoVideoPlayerManager and
 * LibVlcVideoPlayerManager. Only the Engine is resolved in get(). The three manager providers are
 * forwarded as they are, so constructing any of them is left to the module method.
 */
package com.sellenia.kiosk.mobile.android.core.feature.video.injection;

import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer.ExoVideoPlayerManager;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.libvlc.LibVlcVideoPlayerManager;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.mediaplayer.MpVideoPlayerManager;

import dagger.internal.Preconditions;

import io.torronix.android.feature.video.application.VideoPlayerManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoModule_Companion_VideoPlayerManagerFactory implements Provider<VideoPlayerManager> {
  // Resolved eagerly in get(), unlike the three manager providers below.
  private final Provider<Engine> engineProvider;

  private final Provider<MpVideoPlayerManager> mediaPlayerProvider;

  private final Provider<ExoVideoPlayerManager> exoPlayerProvider;

  private final Provider<LibVlcVideoPlayerManager> libVlcProvider;

  public VideoModule_Companion_VideoPlayerManagerFactory(Provider<Engine> engineProvider,
      Provider<MpVideoPlayerManager> mediaPlayerProvider,
      Provider<ExoVideoPlayerManager> exoPlayerProvider,
      Provider<LibVlcVideoPlayerManager> libVlcProvider) {
    this.engineProvider = engineProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.exoPlayerProvider = exoPlayerProvider;
    this.libVlcProvider = libVlcProvider;
  }

  @Override
  public VideoPlayerManager get() {
    // Because the manager providers are passed unresolved, get() itself builds none of the three
    // managers. Which of them, if any, gets built is up to the module method.
    return VideoPlayerManager(engineProvider.get(), mediaPlayerProvider, exoPlayerProvider, libVlcProvider);
  }

  public static VideoModule_Companion_VideoPlayerManagerFactory create(
      Provider<Engine> engineProvider, Provider<MpVideoPlayerManager> mediaPlayerProvider,
      Provider<ExoVideoPlayerManager> exoPlayerProvider,
      Provider<LibVlcVideoPlayerManager> libVlcProvider) {
    return new VideoModule_Companion_VideoPlayerManagerFactory(engineProvider, mediaPlayerProvider, exoPlayerProvider, libVlcProvider);
  }

  public static VideoPlayerManager VideoPlayerManager(Engine engine,
      Provider<MpVideoPlayerManager> mediaPlayer,
      Provider<ExoVideoPlayerManager> exoPlayer, Provider<LibVlcVideoPlayerManager> libVlc) {
    // checkNotNullFromProvides throws on a null manager instead of letting it into the graph.
    return Preconditions.checkNotNullFromProvides(VideoModule.Companion.VideoPlayerManager(engine, mediaPlayer, exoPlayer, libVlc));
  }
}
