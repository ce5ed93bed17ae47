/*
 * Static methods that Dagger calls to fill an existing SosService with its dependencies, one
 * dependency per method. All but the last write straight into a field, so those fields can't be
 * private to SosService. The last calls its setWifiManager method instead. Values come in three
 * shapes: plain objects stored once, javax.inject.Provider handles the service calls get() on when
 * it needs a value, and a Kotlin Flow of ServiceStatus. The methods share no state, and none reads
 * what another has written.
 */
package io.torronix.android.app;

import android.app.NotificationManager;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

import com.sellenia.kiosk.mobile.android.core.feature.application.application.ApplicationUpgradeHelper;
import com.sellenia.kiosk.mobile.android.core.time.platform.TimeChangedReceiver;

import io.torronix.android.app.init.kiosk.InitialPin;
import io.torronix.android.feature.filesystem2.domain.VolumeManager;
import io.torronix.android.notifier.app.AppVersionNotifier;
import io.torronix.android.notifier.app.FrontDisplayVersionNotifier;
import io.torronix.android.permission.PermissionsReporter;
import io.torronix.vendor.tpv.scalar.ScalarManager;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

import sos.cc.notifier.battery.BatteryNotifier;
import sos.cc.notifier.deviceinfo.DeviceInfoNotifier;
import sos.cc.notifier.network.NetworkNotifier;
import sos.cc.notifier.packages.PackagesNotifier;
import sos.cc.notifier.pin.PinNotifier;
import sos.cc.notifier.screen.ScreenNotifier;
import sos.cc.notifier.screenshot.ScreenshotNotifier;
import sos.cc.notifier.storage.StorageNotifier;
import sos.cc.notifier.temperature.TemperatureNotifier;
import sos.cc.notifier.time.TimeNotifier;
import sos.cc.ui.status.ServiceStatus;
import sos.control.firmware.update.helper.FirmwareUpdateHelper;
import sos.control.pin.PinManager;
import sos.control.pm.install.helper.PackageInstallHelper;
import sos.control.power.backuprestart.BackupRestart;
import sos.control.screen.orientation.OrientationLock;
import sos.control.time.good.GoodEnoughTime;
import sos.environment.EnvironmentManager;
import sos.info.battery.android.ChargingTimeTracker;
import sos.net.NetworkChecker;
import sos.notifier.policy.PolicyNotifier;
import sos.notifier.telemetry.Telemetry;
import sos.platform.action.OutgoingActionBuffer;
import sos.platform.socket.handler.SocketHandler;
import sos.policy.manager.PolicyManager;

public final class SosService_MembersInjector {
  /**
   * Each plain setter overwrites its field with no null check, so a second call keeps only the
   * last value.
   */
  public static void injectEnvironments(SosService instance, EnvironmentManager environments) {
    instance.environments = environments;
  }

  public static void injectSocketHandler(SosService instance, SocketHandler socketHandler) {
    instance.socketHandler = socketHandler;
  }

  public static void injectBackupRestart(SosService instance, BackupRestart backupRestart) {
    instance.backupRestart = backupRestart;
  }

  public static void injectPowerManager(SosService instance, PowerManager powerManager) {
    instance.powerManager = powerManager;
  }

  public static void injectPermissionsReporter(SosService instance,
      PermissionsReporter permissionsReporter) {
    instance.permissionsReporter = permissionsReporter;
  }

  /**
   * Stored as a Provider, so no ScalarManager is fetched until the service calls get(). Whether
   * each call yields the same object depends on how Dagger scopes the binding.
   */
  public static void injectScalarManager(SosService instance,
      Provider<ScalarManager> scalarManager) {
    instance.scalarManager = scalarManager;
  }

  /**
   * The port arrives as a Provider<Integer>, so the service reads the number when it calls get(),
   * not at injection time.
   */
  public static void injectPhilipsSicpPort(SosService instance,
      Provider<Integer> philipsSicpPort) {
    instance.philipsSicpPort = philipsSicpPort;
  }

  /**
   * The notifier setters from here on each hand one reporting component to the service, in no
   * required order.
   */
  public static void injectTimeNotifier(SosService instance, TimeNotifier timeNotifier) {
    instance.timeNotifier = timeNotifier;
  }

  public static void injectNetworkNotifier(SosService instance,
      NetworkNotifier networkNotifier) {
    instance.networkNotifier = networkNotifier;
  }

  public static void injectScreenshotNotifier(SosService instance,
      ScreenshotNotifier screenshotNotifier) {
    instance.screenshotNotifier = screenshotNotifier;
  }

  public static void injectStorageNotifier(SosService instance, StorageNotifier storageNotifier) {
    instance.storageNotifier = storageNotifier;
  }

  public static void injectBatteryNotifier(SosService instance, BatteryNotifier batteryNotifier) {
    instance.batteryNotifier = batteryNotifier;
  }

  public static void injectTemperatureNotifier(SosService instance,
      TemperatureNotifier temperatureNotifier) {
    instance.temperatureNotifier = temperatureNotifier;
  }

  public static void injectScreenNotifier(SosService instance, ScreenNotifier screenNotifier) {
    instance.screenNotifier = screenNotifier;
  }

  /**
   * The field name keeps its leading underscore, and the method name is built from it unchanged.
   */
  public static void inject_batteryChargingTimeTracker(SosService instance,
      ChargingTimeTracker _batteryChargingTimeTracker) {
    instance._batteryChargingTimeTracker = _batteryChargingTimeTracker;
  }

  public static void injectDeviceInfoNotifier(SosService instance,
      DeviceInfoNotifier deviceInfoNotifier) {
    instance.deviceInfoNotifier = deviceInfoNotifier;
  }

  public static void injectPackagesNotifier(SosService instance,
      PackagesNotifier packagesNotifier) {
    instance.packagesNotifier = packagesNotifier;
  }

  public static void injectAppVersionNotifier(SosService instance,
      AppVersionNotifier appVersionNotifier) {
    instance.appVersionNotifier = appVersionNotifier;
  }

  public static void injectFrontDisplayVersionNotifier(SosService instance,
      FrontDisplayVersionNotifier frontDisplayVersionNotifier) {
    instance.frontDisplayVersionNotifier = frontDisplayVersionNotifier;
  }

  public static void injectTelemetry(SosService instance, Telemetry telemetry) {
    instance.telemetry = telemetry;
  }

  public static void injectPolicyNotifier(SosService instance,
      PolicyNotifier policyNotifier) {
    instance.policyNotifier = policyNotifier;
  }

  public static void injectPolicyManager(SosService instance, PolicyManager policyManager) {
    instance.policyManager = policyManager;
  }

  /**
   * actualOrientations and persistentOrientations share the type Provider<OrientationLock>.
   * Nothing in this class tells them apart, so the caller must pass each its own provider.
   */
  public static void injectActualOrientations(SosService instance,
      Provider<OrientationLock> actualOrientations) {
    instance.actualOrientations = actualOrientations;
  }

  public static void injectPersistentOrientations(SosService instance,
      Provider<OrientationLock> persistentOrientations) {
    instance.persistentOrientations = persistentOrientations;
  }

  /**
   * initialPin, pins and pinNotifier are three separate objects, and nothing here links them.
   */
  public static void injectInitialPin(SosService instance, InitialPin initialPin) {
    instance.initialPin = initialPin;
  }

  public static void injectPins(SosService instance, PinManager pins) {
    instance.pins = pins;
  }

  public static void injectPinNotifier(SosService instance, PinNotifier pinNotifier) {
    instance.pinNotifier = pinNotifier;
  }

  public static void injectOutgoingActions(SosService instance,
      OutgoingActionBuffer outgoingActions) {
    instance.outgoingActions = outgoingActions;
  }

  public static void injectApplicationUpgradeHelper(SosService instance,
      ApplicationUpgradeHelper applicationUpgradeHelper) {
    instance.applicationUpgradeHelper = applicationUpgradeHelper;
  }

  public static void injectPackageInstallHelper(SosService instance,
      PackageInstallHelper packageInstallHelper) {
    instance.packageInstallHelper = packageInstallHelper;
  }

  public static void injectFirmwareUpdateHelper(SosService instance,
      FirmwareUpdateHelper firmwareUpdateHelper) {
    instance.firmwareUpdateHelper = firmwareUpdateHelper;
  }

  public static void injectNetworkChecker(SosService instance, NetworkChecker networkChecker) {
    instance.networkChecker = networkChecker;
  }

  /**
   * Storing the Flow does not collect it. The service receives ServiceStatus values only once it
   * collects the Flow.
   */
  public static void injectServiceStatus(SosService instance, Flow<ServiceStatus> serviceStatus) {
    instance.serviceStatus = serviceStatus;
  }

  public static void injectStorageVolumeManager(SosService instance,
      VolumeManager storageVolumeManager) {
    instance.storageVolumeManager = storageVolumeManager;
  }

  public static void injectNotificationManager(SosService instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectGoodEnoughTime(SosService instance, GoodEnoughTime goodEnoughTime) {
    instance.goodEnoughTime = goodEnoughTime;
  }

  public static void injectTimeChangedReceiver(SosService instance,
      TimeChangedReceiver timeChangedReceiver) {
    instance.timeChangedReceiver = timeChangedReceiver;
  }

  /**
   * Goes through the service's setWifiManager method rather than a field, so any logic in that
   * setter runs during injection. The method name is formed from the setter's name.
   */
  public static void injectSetWifiManager(SosService instance, WifiManager wifiManager) {
    instance.setWifiManager(wifiManager);
  }
}
