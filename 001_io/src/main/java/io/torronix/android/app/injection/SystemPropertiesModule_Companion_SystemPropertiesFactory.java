package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.sysprops.SystemProperties;
import sos.extra.sysprops.dm.DmSystemProperties;
import sos.extra.sysprops.root.RootSystemProperties;

public final class SystemPropertiesModule_Companion_SystemPropertiesFactory implements Provider {
  /**
   * Both candidates come in as Providers, so neither is constructed unless the module calls get()
   * on it.
   */
  public static SystemProperties SystemProperties(Provider<DmSystemProperties> dmSystemProperties,
      Provider<RootSystemProperties> rootSystemProperties) {
    return Preconditions.checkNotNullFromProvides(SystemPropertiesModule.Companion.SystemProperties(dmSystemProperties, rootSystemProperties));
  }
}
