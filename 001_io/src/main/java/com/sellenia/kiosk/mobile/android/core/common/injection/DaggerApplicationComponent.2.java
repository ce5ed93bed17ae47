package com.sellenia.kiosk.mobile.android.core.common.injection;
import com.sellenia.kiosk.mobile.android.core.time.injection.ClockModule_ClockFactory;
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityComponent;
import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;
import io.torronix.display.j2js.browser.BrowserJsModule_ProvideBrowserCloseMethodFactory;
import io.torronix.display.j2js.browser.BrowserJsModule_ProvideBrowserOpenLinkMethodFactory;
import io.torronix.display.j2js.control.firmware.FirmwareJsModule_ProvideSystemGetFirmwareTypeMethodFactory;
import io.torronix.display.j2js.control.firmware.FirmwareJsModule_ProvideSystemGetFirmwareVersionMethodFactory;
import io.torronix.display.j2js.control.firmware.FirmwareJsModule_ProvideSystemUpgradeFirmwareMethodFactory;
import io.torronix.display.j2js.control.kiosk.ControlJsModule_GetEnabledFactory;
import io.torronix.display.j2js.control.kiosk.ControlJsModule_SetEnabledFactory;
import io.torronix.display.j2js.control.led.LedJsModule_ProvideHardwareLedCanSetColorMethodFactory;
import io.torronix.display.j2js.control.led.LedJsModule_ProvideHardwareLedSetColorMethodFactory;
import io.torronix.display.j2js.control.power.PowerJsModule_ProvidePowerOffMethodFactory;
import io.torronix.display.j2js.control.power.PowerJsModule_ProvidePowerOnMethodFactory;
import io.torronix.display.j2js.control.power.PowerJsModule_ProvidePowerStatusMethodFactory;
import io.torronix.display.j2js.control.power.PowerJsModule_ProvideSystemRebootMethodFactory;
import io.torronix.display.j2js.control.power.ScheduledPowerJsModule_ProvideResetMethodFactory;
import io.torronix.display.j2js.control.power.ScheduledPowerJsModule_ProvideRulesMethodFactory;
import io.torronix.display.j2js.control.power.ScheduledPowerJsModule_ProvideSetMethodFactory;
import io.torronix.display.j2js.control.power.ScheduledPowerJsModule_ProvideUnsetMethodFactory;
import io.torronix.display.j2js.control.time.DateTimeJsModule_ProvideSystemGetZonedTimeMethodFactory;
import io.torronix.display.j2js.control.time.DateTimeJsModule_ProvideSystemSetNtpTimeZoneMethodFactory;
import io.torronix.display.j2js.control.time.DateTimeJsModule_ProvideSystemSetTimeMethodFactory;
import io.torronix.display.j2js.control.time.DateTimeJsModule_ProvideSystemSetZonedTimeMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideCountExtractedArchiveBytesMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemCopyFileMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemCreateDirectoryMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemExtractArchiveMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemGetStorageUnitsMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemGetSupportedChecksumAlgorithmsFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemIsDirectoryMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemIsFileMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemMoveFileMethodFactory;
import io.torronix.display.j2js.screenshot.ScreenshotJsModule_ScreenCaptureAndUploadMethodFactory;
import io.torronix.display.j2js.sensors.SensorsJsModule_ProvideSystemCanGetTemperatureMethodFactory;
import io.torronix.display.j2js.sensors.SensorsJsModule_ProvideSystemGetTemperatureMethodFactory;
import io.torronix.display.j2js.video.VideoJsModule_ProvidesPauseVideoMethodFactory;
import io.torronix.display.j2js.video.VideoJsModule_ProvidesPlayVideoMethodFactory;
import io.torronix.display.j2js.video.VideoJsModule_ProvidesPrepareVideoMethodFactory;
import io.torronix.display.j2js.video.VideoJsModule_ProvidesResumeVideoMethodFactory;
import io.torronix.display.j2js.video.VideoJsModule_ProvidesStopVideoMethodFactory;
import io.torronix.display.j2js.wifi.WifiJsModule_ProvideWifiConnectMethodFactory;
import io.torronix.display.j2js.wifi.WifiJsModule_ProvideWifiDisableMethodFactory;
import io.torronix.display.j2js.wifi.WifiJsModule_ProvideWifiDisconnectMethodFactory;
import io.torronix.display.j2js.wifi.WifiJsModule_ProvideWifiEnableMethodFactory;
import io.torronix.display.j2js.wifi.WifiJsModule_ProvideWifiGetConnectionInfoMethodFactory;
import io.torronix.display.j2js.wifi.WifiJsModule_ProvideWifiGetCountryCodeMethodFactory;
import io.torronix.display.j2js.wifi.WifiJsModule_ProvideWifiIsApEnabledMethodFactory;
import io.torronix.display.j2js.wifi.WifiJsModule_ProvideWifiIsClientEnabledMethodFactory;
import io.torronix.display.j2js.wifi.WifiJsModule_ProvideWifiIsEnabledMethodFactory;
import io.torronix.display.j2js.wifi.WifiJsModule_ProvideWifiScanMethodFactory;
import io.torronix.display.j2js.wifi.WifiJsModule_ProvideWifiSetCountryCodeMethodFactory;

import javax.inject.Provider;

import sos.cc.control.screenshot.helper.ScreenshotHelper;
import sos.content.browser.manager.stateful.StatefulBrowserManager;
import sos.control.firmware.update.helper.FirmwareUpdateHelper2;
import sos.info.temperature.TemperatureSensor;

public final class DaggerApplicationComponent {
  /*
   * Provides the JavaScript plugin method adapters for the web view activity
   * by delegating to the module factories.
   */
  private static final class WebViewActivityComponentImpl implements WebViewActivityComponent {
    /**
     * These providers are not final and are not set in a constructor in this class. Every one must
     * be assigned before any provide method runs, or the get() call there throws
     * NullPointerException.
     */
    private Provider<ScreenshotHelper> ScreenshotHelperProvider;
    private Provider<StatefulBrowserManager> StatefulBrowserManagerProvider;
    private Provider<TemperatureSensor> TemperatureSensorProvider;
    private Provider<FirmwareUpdateHelper2> firmwareUpdateHelper2Provider;
    /**
     * Every adapter method calls get() on this provider. Whether all adapters share one factory
     * instance depends on how that binding is scoped.
     */
    private Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider;
    /**
     * Application-wide providers are read through this link on every call. That covers the file
     * system, wifi, time, power, timer, kiosk and device-info providers.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Each call builds a new adapter and calls get() on its inputs again. Calling a method twice
     * gives two adapters, which share state only if the providers return the same instances.
     */
    private PluginMethodAdapter provideFileSystemGetSupportedChecksumAlgorithms() {
      return FileSystemJsModule_ProvideFileSystemGetSupportedChecksumAlgorithmsFactory.provideFileSystemGetSupportedChecksumAlgorithms(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideFileSystemCreateDirectoryMethod() {
      return FileSystemJsModule_ProvideFileSystemCreateDirectoryMethodFactory.provideFileSystemCreateDirectoryMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideFileSystemMoveFileMethod() {
      return FileSystemJsModule_ProvideFileSystemMoveFileMethodFactory.provideFileSystemMoveFileMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideFileSystemCopyFileMethod() {
      return FileSystemJsModule_ProvideFileSystemCopyFileMethodFactory.provideFileSystemCopyFileMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideFileSystemExtractArchiveMethod() {
      return FileSystemJsModule_ProvideFileSystemExtractArchiveMethodFactory.provideFileSystemExtractArchiveMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideCountExtractedArchiveBytesMethod() {
      return FileSystemJsModule_ProvideCountExtractedArchiveBytesMethodFactory.provideCountExtractedArchiveBytesMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideFileSystemIsDirectoryMethod() {
      return FileSystemJsModule_ProvideFileSystemIsDirectoryMethodFactory.provideFileSystemIsDirectoryMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideFileSystemIsFileMethod() {
      return FileSystemJsModule_ProvideFileSystemIsFileMethodFactory.provideFileSystemIsFileMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideFileSystemGetStorageUnitsMethod() {
      return FileSystemJsModule_ProvideFileSystemGetStorageUnitsMethodFactory.provideFileSystemGetStorageUnitsMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideWifiIsEnabledMethod() {
      // Wifi factories take the adapter factory first, and most other modules take it second. The
      // order follows each factory's own signature, not a shared convention.
      return WifiJsModule_ProvideWifiIsEnabledMethodFactory.provideWifiIsEnabledMethod(pluginMethodAdapterFactoryProvider.get(), applicationComponentImpl.SosWifiManagerImplProvider.get());
    }

    private PluginMethodAdapter provideWifiEnableMethod() {
      return WifiJsModule_ProvideWifiEnableMethodFactory.provideWifiEnableMethod(pluginMethodAdapterFactoryProvider.get(), applicationComponentImpl.SosWifiManagerImplProvider.get());
    }

    private PluginMethodAdapter provideWifiDisableMethod() {
      return WifiJsModule_ProvideWifiDisableMethodFactory.provideWifiDisableMethod(pluginMethodAdapterFactoryProvider.get(), applicationComponentImpl.SosWifiManagerImplProvider.get());
    }

    private PluginMethodAdapter provideWifiDisconnectMethod() {
      return WifiJsModule_ProvideWifiDisconnectMethodFactory.provideWifiDisconnectMethod(pluginMethodAdapterFactoryProvider.get(), applicationComponentImpl.SosWifiManagerImplProvider.get());
    }

    private PluginMethodAdapter provideWifiConnectMethod() {
      return WifiJsModule_ProvideWifiConnectMethodFactory.provideWifiConnectMethod(pluginMethodAdapterFactoryProvider.get(), applicationComponentImpl.SosWifiManagerImplProvider.get());
    }

    private PluginMethodAdapter provideWifiGetCountryCodeMethod() {
      return WifiJsModule_ProvideWifiGetCountryCodeMethodFactory.provideWifiGetCountryCodeMethod(pluginMethodAdapterFactoryProvider.get(), applicationComponentImpl.SosWifiManagerImplProvider.get());
    }

    private PluginMethodAdapter provideWifiSetCountryCodeMethod() {
      return WifiJsModule_ProvideWifiSetCountryCodeMethodFactory.provideWifiSetCountryCodeMethod(pluginMethodAdapterFactoryProvider.get(), applicationComponentImpl.SosWifiManagerImplProvider.get());
    }

    private PluginMethodAdapter provideWifiScanMethod() {
      // Scan and connection info are the only wifi adapters that also take WifiStrengthProvider;
      // the rest need only the wifi manager.
      return WifiJsModule_ProvideWifiScanMethodFactory.provideWifiScanMethod(pluginMethodAdapterFactoryProvider.get(), applicationComponentImpl.SosWifiManagerImplProvider.get(), applicationComponentImpl.WifiStrengthProvider.get());
    }

    private PluginMethodAdapter provideWifiIsApEnabledMethod() {
      return WifiJsModule_ProvideWifiIsApEnabledMethodFactory.provideWifiIsApEnabledMethod(pluginMethodAdapterFactoryProvider.get(), applicationComponentImpl.SosWifiManagerImplProvider.get());
    }

    private PluginMethodAdapter provideWifiIsClientEnabledMethod() {
      return WifiJsModule_ProvideWifiIsClientEnabledMethodFactory.provideWifiIsClientEnabledMethod(pluginMethodAdapterFactoryProvider.get(), applicationComponentImpl.SosWifiManagerImplProvider.get());
    }

    private PluginMethodAdapter provideWifiGetConnectionInfoMethod() {
      return WifiJsModule_ProvideWifiGetConnectionInfoMethodFactory.provideWifiGetConnectionInfoMethod(pluginMethodAdapterFactoryProvider.get(), applicationComponentImpl.SosWifiManagerImplProvider.get(), applicationComponentImpl.WifiStrengthProvider.get());
    }

    private PluginMethodAdapter provideSystemGetZonedTimeMethod() {
      // The clock comes from a static factory call made each time this method runs. It does not go
      // through a provider or the parent component, unlike the time-setting adapters below.
      return DateTimeJsModule_ProvideSystemGetZonedTimeMethodFactory.provideSystemGetZonedTimeMethod(ClockModule_ClockFactory.Clock(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideSystemSetZonedTimeMethod() {
      // Setting time goes through AutoAwareTimeManager, while reading time uses the clock above. A
      // change made here reaches readers only through whatever links the two.
      return DateTimeJsModule_ProvideSystemSetZonedTimeMethodFactory.provideSystemSetZonedTimeMethod(applicationComponentImpl.AutoAwareTimeManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideSystemSetNtpTimeZoneMethod() {
      // Needs both the time manager and the preferred-NTP manager. Neither input can be dropped
      // without changing the factory signature.
      return DateTimeJsModule_ProvideSystemSetNtpTimeZoneMethodFactory.provideSystemSetNtpTimeZoneMethod(applicationComponentImpl.AutoAwareTimeManagerProvider.get(), applicationComponentImpl.preferredNtpManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideSystemSetTimeMethod() {
      return DateTimeJsModule_ProvideSystemSetTimeMethodFactory.provideSystemSetTimeMethod(applicationComponentImpl.AutoAwareTimeManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter providePowerOffMethod() {
      // Power off, on and status all read DisplayPowerProvider, while reboot uses a separate
      // DeviceRebooter. Changing the display-power binding affects these three together.
      return PowerJsModule_ProvidePowerOffMethodFactory.providePowerOffMethod(applicationComponentImpl.DisplayPowerProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter providePowerOnMethod() {
      return PowerJsModule_ProvidePowerOnMethodFactory.providePowerOnMethod(applicationComponentImpl.DisplayPowerProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter providePowerStatusMethod() {
      return PowerJsModule_ProvidePowerStatusMethodFactory.providePowerStatusMethod(applicationComponentImpl.DisplayPowerProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideSystemRebootMethod() {
      return PowerJsModule_ProvideSystemRebootMethodFactory.provideSystemRebootMethod(applicationComponentImpl.DeviceRebooterProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideSetMethod() {
      // Set, unset, reset and rules all read actionTimerImplProvider. They act on one schedule
      // only if that provider returns the same timer each time.
      return ScheduledPowerJsModule_ProvideSetMethodFactory.provideSetMethod(applicationComponentImpl.actionTimerImplProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideUnsetMethod() {
      return ScheduledPowerJsModule_ProvideUnsetMethodFactory.provideUnsetMethod(applicationComponentImpl.actionTimerImplProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideResetMethod() {
      return ScheduledPowerJsModule_ProvideResetMethodFactory.provideResetMethod(applicationComponentImpl.actionTimerImplProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideRulesMethod() {
      return ScheduledPowerJsModule_ProvideRulesMethodFactory.provideRulesMethod(applicationComponentImpl.actionTimerImplProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideSystemGetTemperatureMethod() {
      // The temperature sensor comes from this component's own provider, not the parent's. The get
      // and can-get adapters each fetch it separately.
      return SensorsJsModule_ProvideSystemGetTemperatureMethodFactory.provideSystemGetTemperatureMethod(TemperatureSensorProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideSystemCanGetTemperatureMethod() {
      return SensorsJsModule_ProvideSystemCanGetTemperatureMethodFactory.provideSystemCanGetTemperatureMethod(TemperatureSensorProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideHardwareLedSetColorMethod() {
      // The LED controller is got by calling ledController() on the parent each time, not from a
      // stored provider. Set-color and can-set-color each trigger their own call.
      return LedJsModule_ProvideHardwareLedSetColorMethodFactory.provideHardwareLedSetColorMethod(applicationComponentImpl.ledController(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideHardwareLedCanSetColorMethod() {
      return LedJsModule_ProvideHardwareLedCanSetColorMethodFactory.provideHardwareLedCanSetColorMethod(applicationComponentImpl.ledController(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideBrowserOpenLinkMethod() {
      // Open and close read the same StatefulBrowserManager provider. A link opened by one can be
      // closed by the other only if that provider hands both the same manager.
      return BrowserJsModule_ProvideBrowserOpenLinkMethodFactory.provideBrowserOpenLinkMethod(StatefulBrowserManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideBrowserCloseMethod() {
      return BrowserJsModule_ProvideBrowserCloseMethodFactory.provideBrowserCloseMethod(StatefulBrowserManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideSystemGetFirmwareVersionMethod() {
      // The provider object itself is passed instead of an instance, so building this adapter does
      // not fetch device info; the firmware module decides when to call get(). The raw Provider
      // cast turns off the compiler's type check here, so androidDeviceInfoProvider must keep
      // yielding the type this factory expects, or the mismatch shows up only when the value is
      // used.
      return FirmwareJsModule_ProvideSystemGetFirmwareVersionMethodFactory.provideSystemGetFirmwareVersionMethod((Provider) applicationComponentImpl.androidDeviceInfoProvider, pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideSystemGetFirmwareTypeMethod() {
      // Same deferred, unchecked hand-off of androidDeviceInfoProvider as the firmware-version
      // adapter; the two must stay in step if the provider's type changes.
      return FirmwareJsModule_ProvideSystemGetFirmwareTypeMethodFactory.provideSystemGetFirmwareTypeMethod((Provider) applicationComponentImpl.androidDeviceInfoProvider, pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter provideSystemUpgradeFirmwareMethod() {
      // This passes the typed provider rather than calling get(), so no FirmwareUpdateHelper2 is
      // obtained while the adapter is built. When and how often one is obtained is left to the
      // firmware module.
      return FirmwareJsModule_ProvideSystemUpgradeFirmwareMethodFactory.provideSystemUpgradeFirmwareMethod(firmwareUpdateHelper2Provider, pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter SetEnabled() {
      // Enabling and reading kiosk mode both go through kioskManagerImplProvider on the parent.
      return ControlJsModule_SetEnabledFactory.SetEnabled(applicationComponentImpl.kioskManagerImplProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter GetEnabled() {
      return ControlJsModule_GetEnabledFactory.GetEnabled(applicationComponentImpl.kioskManagerImplProvider.get(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter ScreenCaptureAndUploadMethod() {
      // The screenshot factory also takes the adapter factory first, like the wifi factories.
      return ScreenshotJsModule_ScreenCaptureAndUploadMethodFactory.ScreenCaptureAndUploadMethod(pluginMethodAdapterFactoryProvider.get(), ScreenshotHelperProvider.get());
    }

    private PluginMethodAdapter providesPrepareVideoMethod() {
      // Each video adapter calls videoController() on its own. The five adapters share a
      // controller only if that method returns the same object each time.
      return VideoJsModule_ProvidesPrepareVideoMethodFactory.providesPrepareVideoMethod(videoController(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter providesPlayVideoMethod() {
      return VideoJsModule_ProvidesPlayVideoMethodFactory.providesPlayVideoMethod(videoController(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter providesStopVideoMethod() {
      return VideoJsModule_ProvidesStopVideoMethodFactory.providesStopVideoMethod(videoController(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter providesPauseVideoMethod() {
      return VideoJsModule_ProvidesPauseVideoMethodFactory.providesPauseVideoMethod(videoController(), pluginMethodAdapterFactoryProvider.get());
    }

    private PluginMethodAdapter providesResumeVideoMethod() {
      return VideoJsModule_ProvidesResumeVideoMethodFactory.providesResumeVideoMethod(videoController(), pluginMethodAdapterFactoryProvider.get());
    }
  }
}
