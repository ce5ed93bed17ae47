package io.torronix.android.dev;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.dev.options.DeveloperOptions;
import sos.dev.options.manager.DeveloperOptionsManager;

public final class DeveloperModule_Companion_DeveloperOptionsFactory implements Provider<DeveloperOptions> {
  private final Provider<DeveloperOptionsManager> managerProvider;

  private DeveloperModule_Companion_DeveloperOptionsFactory(Provider<DeveloperOptionsManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DeveloperOptions get() {
    return DeveloperOptions(managerProvider.get());
  }

  public static DeveloperModule_Companion_DeveloperOptionsFactory create(Provider<DeveloperOptionsManager> managerProvider) {
    return new DeveloperModule_Companion_DeveloperOptionsFactory(managerProvider);
  }

  public static DeveloperOptions DeveloperOptions(DeveloperOptionsManager manager) {
    return Preconditions.checkNotNullFromProvides(DeveloperModule.Companion.DeveloperOptions(manager));
  }
}
