/*
 * Supplies SoftTimerManager instances: get() resolves a PropertyFactory from the stored provider
 * and passes it to newInstance, which only runs the constructor. init() is not called here. It
 * runs as a separate step through SoftTimerManager_MembersInjector.injectInit. Nothing is cached,
 * so each get() builds a new manager.
 */
package com.sellenia.kiosk.mobile.android.core.feature.timer.application;

import com.sellenia.kiosk.mobile.android.core.common.domain.PropertyFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoftTimerManager_Factory implements Provider<SoftTimerManager> {
  private final Provider<PropertyFactory> propertyFactoryProvider;

  public SoftTimerManager_Factory(Provider<PropertyFactory> propertyFactoryProvider) {
    this.propertyFactoryProvider = propertyFactoryProvider;
  }

  @Override
  public SoftTimerManager get() {
    // The PropertyFactory is resolved at call time, not when the factory is constructed.
    return newInstance(propertyFactoryProvider.get());
  }

  public static SoftTimerManager_Factory create(
      Provider<PropertyFactory> propertyFactoryProvider) {
    return new SoftTimerManager_Factory(propertyFactoryProvider);
  }

  public static SoftTimerManager newInstance(PropertyFactory propertyFactory) {
    return new SoftTimerManager(propertyFactory);
  }
}
