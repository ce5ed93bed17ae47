/*
 * Builds the Flow of ServiceStatus by passing ServiceStatusModule.INSTANCE four resolved inputs:
 * IdentityManager, NetworkChecker, SocketHandler and DeviceAssignment. Unlike the provider-passing
 * bindings in this package, every input here is obtained eagerly on each get(). So constructing
 * the flow requires all four services to exist, even before anything collects it. Each get() calls
 * the module again, and no flow is cached here.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

import sos.assignment.DeviceAssignment;
import sos.cc.ui.status.ServiceStatus;
import sos.identity.IdentityManager;
import sos.net.NetworkChecker;
import sos.platform.socket.handler.SocketHandler;

public final class ServiceStatusModule_ServiceStatusFlowFactory implements Provider<Flow<ServiceStatus>> {
  /**
   * This and the other three providers are all resolved in get(), in identity, network, socket,
   * assignment order.
   */
  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<SocketHandler> socketHandlerProvider;

  private final Provider<DeviceAssignment> deviceAssignmentProvider;

  private ServiceStatusModule_ServiceStatusFlowFactory(
      Provider<IdentityManager> identityManagerProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<SocketHandler> socketHandlerProvider,
      Provider<DeviceAssignment> deviceAssignmentProvider) {
    this.identityManagerProvider = identityManagerProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.socketHandlerProvider = socketHandlerProvider;
    this.deviceAssignmentProvider = deviceAssignmentProvider;
  }

  @Override
  public Flow<ServiceStatus> get() {
    // If any of the four providers fails, the module is never called and no flow is produced.
    return ServiceStatusFlow(identityManagerProvider.get(), networkCheckerProvider.get(), socketHandlerProvider.get(), deviceAssignmentProvider.get());
  }

  public static ServiceStatusModule_ServiceStatusFlowFactory create(
      Provider<IdentityManager> identityManagerProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<SocketHandler> socketHandlerProvider,
      Provider<DeviceAssignment> deviceAssignmentProvider) {
    return new ServiceStatusModule_ServiceStatusFlowFactory(identityManagerProvider, networkCheckerProvider, socketHandlerProvider, deviceAssignmentProvider);
  }

  public static Flow<ServiceStatus> ServiceStatusFlow(IdentityManager identityManager,
      NetworkChecker networkChecker, SocketHandler socketHandler,
      DeviceAssignment deviceAssignment) {
    // A null Flow from the module raises NullPointerException rather than being handed to
    // collectors.
    return Preconditions.checkNotNullFromProvides(ServiceStatusModule.INSTANCE.ServiceStatusFlow(identityManager, networkChecker, socketHandler, deviceAssignment));
  }
}
