/*
 * Supplies a VideoPlayerPreparator<?> returned by VideoModule.Companion.VideoPlayerPreparator. The
 * inputs are a resolved Engine and providers of MpVideoPlayerPreparator, ExoVideoPlayerPreparator
 * and LibVlcVideoPlayerPreparator. It follows the same shape as
 * VideoModule_Companion_VideoPlayerManagerFactory: both resolve an Engine from a Provider<Engine>
 * and pass three backend providers unresolved. A preparator and a manager taken from one graph
 * therefore both see the Engine binding.
 */
package com.sellenia.kiosk.mobile.android.core.feature.video.injection;

import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.VideoPlayerPreparator;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer.ExoVideoPlayerPreparator;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.libvlc.LibVlcVideoPlayerPreparator;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.mediaplayer.MpVideoPlayerPreparator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoModule_Companion_VideoPlayerPreparatorFactory implements Provider<VideoPlayerPreparator<?>> {
  // The only dependency resolved inside get().
  private final Provider<Engine> engineProvider;

  private final Provider<MpVideoPlayerPreparator> preparatorProvider;

  private final Provider<ExoVideoPlayerPreparator> exoPreparatorProvider;

  private final Provider<LibVlcVideoPlayerPreparator> libvlcPreparatorProvider;

  public VideoModule_Companion_VideoPlayerPreparatorFactory(Provider<Engine> engineProvider,
      Provider<MpVideoPlayerPreparator> preparatorProvider,
      Provider<ExoVideoPlayerPreparator> exoPreparatorProvider,
      Provider<LibVlcVideoPlayerPreparator> libvlcPreparatorProvider) {
    this.engineProvider = engineProvider;
    this.preparatorProvider = preparatorProvider;
    this.exoPreparatorProvider = exoPreparatorProvider;
    this.libvlcPreparatorProvider = libvlcPreparatorProvider;
  }

  @Override
  public VideoPlayerPreparator<?> get() {
    // Only the Engine is resolved here. The three preparator providers go through unchanged, so
    // get() constructs none of them itself.
    return VideoPlayerPreparator(engineProvider.get(), preparatorProvider, exoPreparatorProvider, libvlcPreparatorProvider);
  }

  public static VideoModule_Companion_VideoPlayerPreparatorFactory create(
      Provider<Engine> engineProvider, Provider<MpVideoPlayerPreparator> preparatorProvider,
      Provider<ExoVideoPlayerPreparator> exoPreparatorProvider,
      Provider<LibVlcVideoPlayerPreparator> libvlcPreparatorProvider) {
    return new VideoModule_Companion_VideoPlayerPreparatorFactory(engineProvider, preparatorProvider, exoPreparatorProvider, libvlcPreparatorProvider);
  }

  // The return type is VideoPlayerPreparator<?>, so callers see no type argument and must treat
  // the player type as unknown.
  public static VideoPlayerPreparator<?> VideoPlayerPreparator(Engine engine,
      Provider<MpVideoPlayerPreparator> preparator,
      Provider<ExoVideoPlayerPreparator> exoPreparator,
      Provider<LibVlcVideoPlayerPreparator> libvlcPreparator) {
    // A null preparator from the module method throws here.
    return Preconditions.checkNotNullFromProvides(VideoModule.Companion.VideoPlayerPreparator(engine, preparator, exoPreparator, libvlcPreparator));
  }
}
