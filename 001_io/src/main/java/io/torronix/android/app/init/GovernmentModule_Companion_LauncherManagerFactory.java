package io.torronix.android.app.init;

import dagger.internal.Preconditions;

import android.content.Context;
import io.torronix.android.app.init.home.DeviceOwnerLauncherManager;
import io.torronix.android.app.init.home.DmLauncherManager;
import io.torronix.android.app.init.home.LauncherManager;
import io.torronix.android.app.init.home.RootLauncherManager;
import io.torronix.android.app.init.home.SignatureLauncherManager;

import javax.inject.Provider;

public final class GovernmentModule_Companion_LauncherManagerFactory implements Provider<LauncherManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SignatureLauncherManager> signatureProvider;

  private final Provider<DmLauncherManager> dmProvider;

  private final Provider<DeviceOwnerLauncherManager> deviceOwnerProvider;

  private final Provider<RootLauncherManager> rootProvider;

  public GovernmentModule_Companion_LauncherManagerFactory(Provider<Context> contextProvider,
      Provider<SignatureLauncherManager> signatureProvider,
      Provider<DmLauncherManager> dmProvider,
      Provider<DeviceOwnerLauncherManager> deviceOwnerProvider,
      Provider<RootLauncherManager> rootProvider) {
    this.contextProvider = contextProvider;
    this.signatureProvider = signatureProvider;
    this.dmProvider = dmProvider;
    this.deviceOwnerProvider = deviceOwnerProvider;
    this.rootProvider = rootProvider;
  }

  @Override
  public LauncherManager get() {
    return LauncherManager(contextProvider.get(), signatureProvider, dmProvider, deviceOwnerProvider, rootProvider);
  }

  public static GovernmentModule_Companion_LauncherManagerFactory create(Provider<Context> contextProvider,
      Provider<SignatureLauncherManager> signatureProvider,
      Provider<DmLauncherManager> dmProvider,
      Provider<DeviceOwnerLauncherManager> deviceOwnerProvider,
      Provider<RootLauncherManager> rootProvider) {
    return new GovernmentModule_Companion_LauncherManagerFactory(contextProvider, signatureProvider, dmProvider, deviceOwnerProvider, rootProvider);
  }

  public static LauncherManager LauncherManager(Context context,
      Provider<SignatureLauncherManager> signature,
      Provider<DmLauncherManager> dm,
      Provider<DeviceOwnerLauncherManager> deviceOwner,
      Provider<RootLauncherManager> root) {
    return Preconditions.checkNotNullFromProvides(GovernmentModule.Companion.LauncherManager(context, signature, dm, deviceOwner, root));
  }
}
