package io.torronix.android.app.init;

import dagger.internal.Preconditions;

import io.torronix.android.app.init.media.AwesomeMediaPlayerFix;
import io.torronix.android.app.init.media.MediaPlayerFix;

import javax.inject.Provider;

public final class GovernmentModule_Companion_MediaPlayerFixFactory implements Provider<MediaPlayerFix> {
  private final Provider<AwesomeMediaPlayerFix> awesomeProvider;

  public GovernmentModule_Companion_MediaPlayerFixFactory(Provider<AwesomeMediaPlayerFix> awesomeProvider) {
    this.awesomeProvider = awesomeProvider;
  }

  @Override
  public MediaPlayerFix get() {
    return MediaPlayerFix(awesomeProvider);
  }

  public static GovernmentModule_Companion_MediaPlayerFixFactory create(Provider<AwesomeMediaPlayerFix> awesomeProvider) {
    return new GovernmentModule_Companion_MediaPlayerFixFactory(awesomeProvider);
  }

  public static MediaPlayerFix MediaPlayerFix(Provider<AwesomeMediaPlayerFix> awesome) {
    return Preconditions.checkNotNullFromProvides(GovernmentModule.Companion.MediaPlayerFix(awesome));
  }
}
