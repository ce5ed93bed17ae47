package io.torronix.android.app.init;

import dagger.internal.Preconditions;

import io.torronix.android.app.init.immersive.LegacyImmersiveModeController;
import io.torronix.android.app.init.immersive.ModernImmersiveModeController;
import io.torronix.feature.cosu.domain.ImmersiveModeController;

import javax.inject.Provider;

public final class GovernmentModule_Companion_ImmersiveModeControllerFactory implements Provider<ImmersiveModeController> {
  private final Provider<LegacyImmersiveModeController> legacyProvider;

  private final Provider<ModernImmersiveModeController> modernProvider;

  public GovernmentModule_Companion_ImmersiveModeControllerFactory(Provider<LegacyImmersiveModeController> legacyProvider,
      Provider<ModernImmersiveModeController> modernProvider) {
    this.legacyProvider = legacyProvider;
    this.modernProvider = modernProvider;
  }

  @Override
  public ImmersiveModeController get() {
    return ImmersiveModeController(legacyProvider, modernProvider);
  }

  public static GovernmentModule_Companion_ImmersiveModeControllerFactory create(Provider<LegacyImmersiveModeController> legacyProvider,
      Provider<ModernImmersiveModeController> modernProvider) {
    return new GovernmentModule_Companion_ImmersiveModeControllerFactory(legacyProvider, modernProvider);
  }

  public static ImmersiveModeController ImmersiveModeController(Provider<LegacyImmersiveModeController> legacy,
      Provider<ModernImmersiveModeController> modern) {
    return Preconditions.checkNotNullFromProvides(GovernmentModule.Companion.ImmersiveModeController(legacy, modern));
  }
}
