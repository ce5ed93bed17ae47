package io.torronix.android.dpc.injection;

import android.content.ComponentName;

import dagger.internal.Preconditions;

import io.torronix.android.dpc.AdminReceiverCoordinator;

import javax.inject.Provider;

public final class DpcModule_DeviceAdminFactory implements Provider<ComponentName> {
  private final Provider<AdminReceiverCoordinator> coordinatorProvider;

  private DpcModule_DeviceAdminFactory(Provider<AdminReceiverCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public ComponentName get() {
    return DeviceAdmin(coordinatorProvider.get());
  }

  public static DpcModule_DeviceAdminFactory create(
      Provider<AdminReceiverCoordinator> coordinatorProvider) {
    return new DpcModule_DeviceAdminFactory(coordinatorProvider);
  }

  public static ComponentName DeviceAdmin(AdminReceiverCoordinator coordinator) {
    return Preconditions.checkNotNullFromProvides(DpcModule.INSTANCE.DeviceAdmin(coordinator));
  }
}
