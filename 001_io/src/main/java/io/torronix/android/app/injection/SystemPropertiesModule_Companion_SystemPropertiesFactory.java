/*
 * Supplies SystemProperties by forwarding two implementation providers, both unresolved, to
 * SystemPropertiesModule.Companion.SystemProperties. The module decides which implementation to
 * obtain. A null result is rejected.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.sysprops.SystemProperties;
import sos.extra.sysprops.dm.DmSystemProperties;
import sos.extra.sysprops.root.RootSystemProperties;

public final class SystemPropertiesModule_Companion_SystemPropertiesFactory implements Provider<SystemProperties> {
  private final Provider<DmSystemProperties> dmSystemPropertiesProvider;

  private final Provider<RootSystemProperties> rootSystemPropertiesProvider;

  private SystemPropertiesModule_Companion_SystemPropertiesFactory(Provider<DmSystemProperties> dmSystemPropertiesProvider, Provider<RootSystemProperties> rootSystemPropertiesProvider) {
    this.dmSystemPropertiesProvider = dmSystemPropertiesProvider;
    this.rootSystemPropertiesProvider = rootSystemPropertiesProvider;
  }

  @Override
  public SystemProperties get() {
    // Neither provider is resolved here. Only the implementation the module calls get on is
    // constructed, and the other is never built.
    return SystemProperties(dmSystemPropertiesProvider, rootSystemPropertiesProvider);
  }

  public static SystemPropertiesModule_Companion_SystemPropertiesFactory create(Provider<DmSystemProperties> dmSystemPropertiesProvider, Provider<RootSystemProperties> rootSystemPropertiesProvider) {
    return new SystemPropertiesModule_Companion_SystemPropertiesFactory(dmSystemPropertiesProvider, rootSystemPropertiesProvider);
  }

  public static SystemProperties SystemProperties(Provider<DmSystemProperties> dmSystemProperties,
      Provider<RootSystemProperties> rootSystemProperties) {
    // The two providers are passed in the module's parameter order. Swapping them would still
    // compile and would bind the wrong implementation to each slot. A null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(SystemPropertiesModule.Companion.SystemProperties(dmSystemProperties, rootSystemProperties));
  }
}
