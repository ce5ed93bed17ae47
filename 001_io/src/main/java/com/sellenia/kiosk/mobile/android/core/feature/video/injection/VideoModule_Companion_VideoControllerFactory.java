/*
 * Supplies the VideoController binding by resolving a FlowVideoController and a FileSystem and
 * passing both to VideoModule.Companion.VideoController. FlowVideoController is a separate
 * concrete type from the VideoController that is returned, and the module method decides how one
 * is turned into the other. The result is checked for null before it is returned.
 */
package com.sellenia.kiosk.mobile.android.core.feature.video.injection;

import com.sellenia.kiosk.mobile.android.core.feature.video.domain.FlowVideoController;

import dagger.internal.Preconditions;

import io.torronix.android.feature.filesystem2.domain.FileSystem;

import javax.inject.Provider;

import sos.content.video.VideoController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoModule_Companion_VideoControllerFactory implements Provider<VideoController> {
  private final Provider<FlowVideoController> controllerProvider;

  private final Provider<FileSystem> fileSystemProvider;

  public VideoModule_Companion_VideoControllerFactory(
      Provider<FlowVideoController> controllerProvider,
      Provider<FileSystem> fileSystemProvider) {
    this.controllerProvider = controllerProvider;
    this.fileSystemProvider = fileSystemProvider;
  }

  @Override
  public VideoController get() {
    // Both dependencies are resolved eagerly on each get(), the controller first and then the file
    // system.
    return VideoController(controllerProvider.get(), fileSystemProvider.get());
  }

  public static VideoModule_Companion_VideoControllerFactory create(
      Provider<FlowVideoController> controllerProvider,
      Provider<FileSystem> fileSystemProvider) {
    return new VideoModule_Companion_VideoControllerFactory(controllerProvider, fileSystemProvider);
  }

  public static VideoController VideoController(FlowVideoController controller,
      FileSystem fileSystem) {
    // A null from the module method throws here.
    return Preconditions.checkNotNullFromProvides(VideoModule.Companion.VideoController(controller, fileSystem));
  }
}
