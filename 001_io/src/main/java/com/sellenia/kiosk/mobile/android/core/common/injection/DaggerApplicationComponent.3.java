package com.sellenia.kiosk.mobile.android.core.common.injection;

import com.google.common.collect.ImmutableMap;
import com.sellenia.kiosk.mobile.android.core.feature.interaction.domain.DefaultInteractionDataProvider;
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityComponent;
import io.torronix.display.j2js.PluginFlowAdapter;
import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;
import io.torronix.display.j2js.battery.BatteryJsModule_GetBatteryInfoMethodFactory;
import io.torronix.display.j2js.browser.BrowserJsModule_ProvideBrowserBindCloseObservableFactory;
import io.torronix.display.j2js.control.brightness.BrightnessJsModule_ProvideScreenGetBrightnessMethodFactory;
import io.torronix.display.j2js.control.brightness.BrightnessJsModule_ProvideScreenSetBrightnessMethodFactory;
import io.torronix.display.j2js.control.screen.ScreenJsModule_ProvideScreenGetCurrentOrientationMethodFactory;
import io.torronix.display.j2js.control.screen.ScreenJsModule_ProvideScreenGetCurrentResolutionMethodFactory;
import io.torronix.display.j2js.control.screen.ScreenJsModule_ProvideScreenGetSupportedResolutionsMethodFactory;
import io.torronix.display.j2js.control.screen.ScreenJsModule_ProvideScreenResizeMethodFactory;
import io.torronix.display.j2js.fs.FileSystemJsModule_ProvideFileSystemBindStorageUnitsChangedMethodFactory;
import io.torronix.display.j2js.id.DeviceInfoJsModule_ProvideSystemCanGetBrandModelMethodFactory;
import io.torronix.display.j2js.id.DeviceInfoJsModule_ProvideSystemCanGetSerialMethodFactory;
import io.torronix.display.j2js.id.DeviceInfoJsModule_ProvideSystemGetAndroidVersionMethodFactory;
import io.torronix.display.j2js.id.DeviceInfoJsModule_ProvideSystemGetBrandMethodFactory;
import io.torronix.display.j2js.id.DeviceInfoJsModule_ProvideSystemGetBrandModelMethodFactory;
import io.torronix.display.j2js.id.DeviceInfoJsModule_ProvideSystemGetSerialMethodFactory;
import io.torronix.display.j2js.input.InteractionJsModule_ProvideInputBindKeyMethodFactory;
import io.torronix.display.j2js.net.NetworkJsModule_ProvideNetworkGetInfoMethodFactory;
import io.torronix.display.j2js.os.OsJsModule_ProvideSystemGetMemoryUsageFactory;
import io.torronix.display.j2js.osd.OsdJsModule_GetUriFactory;
import io.torronix.display.j2js.security.SecurityJsModule_GetPinFactory;
import io.torronix.display.j2js.security.SecurityJsModule_IsSecureFactory;
import io.torronix.display.j2js.security.SecurityJsModule_SetPinFactory;
import io.torronix.display.j2js.security.SecurityJsModule_VerifyPinFactory;
import io.torronix.display.j2js.serial.SerialJsModule_CloseAllFactory;
import io.torronix.display.j2js.serial.SerialJsModule_CloseFactory;
import io.torronix.display.j2js.serial.SerialJsModule_OpenPortFactory;
import io.torronix.display.j2js.serial.SerialJsModule_WriteFactory;
import io.torronix.display.j2js.video.VideoJsModule_ProvideVideoBindEndObservableFactory;
import io.torronix.display.j2js.video.VideoJsModule_ProvideVideoGetMaxVideoCountMethodFactory;
import io.torronix.display.j2js.video.VideoJsModule_ProvideVideoIs4kPlusMethodFactory;
import io.torronix.display.j2js.video.VideoJsModule_ProvidesStopAllVideosMethodFactory;
import java.util.Map;

import javax.inject.Provider;
import sos.content.browser.manager.stateful.StatefulBrowserManager;
import sos.control.screen.resolution.ScreenResolutionReader;

public final class DaggerApplicationComponent {

    /**
     * Activity-level component that builds the JavaScript bridge adapters. Dependencies tied to
     * this component sit in its own provider fields, and application-wide ones are reached through
     * applicationComponentImpl.
     */
    private static final class WebViewActivityComponentImpl implements WebViewActivityComponent {
        /**
         * These provider fields are not final and start out null. They must all be assigned before
         * any adapter method below runs, or the get() call throws NullPointerException.
         */
        private Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider;

        private Provider<StatefulBrowserManager> StatefulBrowserManagerProvider;

        private Provider<DefaultInteractionDataProvider> defaultInteractionDataProvider;

        private Provider<ScreenResolutionReader> ScreenResolutionReaderProvider;

        /**
         * Parent component; the security, brightness, screen, device, network, serial, OSD and
         * memory adapters read their dependencies from it.
         */
        private final ApplicationComponentImpl applicationComponentImpl;

        /**
         * Needs both videoController() and the factory. provideVideoBindEndObservable uses
         * videoController() too, so a change to how that controller is obtained affects both.
         */
        private PluginMethodAdapter providesStopAllVideosMethod() {
            return VideoJsModule_ProvidesStopAllVideosMethodFactory.providesStopAllVideosMethod(videoController(), pluginMethodAdapterFactoryProvider.get());
        }

        private PluginMethodAdapter provideVideoIs4kPlusMethod() {
            return VideoJsModule_ProvideVideoIs4kPlusMethodFactory.provideVideoIs4kPlusMethod(pluginMethodAdapterFactoryProvider.get());
        }

        private PluginMethodAdapter provideVideoGetMaxVideoCountMethod() {
            return VideoJsModule_ProvideVideoGetMaxVideoCountMethodFactory.provideVideoGetMaxVideoCountMethod(pluginMethodAdapterFactoryProvider.get());
        }

        /**
         * The four security adapters all take PinManagerProvider from the parent component, not
         * from this one. Moving that provider into this component would change where all four get
         * their PinManager.
         */
        private PluginMethodAdapter IsSecure() {
            return SecurityJsModule_IsSecureFactory.IsSecure(applicationComponentImpl.PinManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
        }

        private PluginMethodAdapter GetPin() {
            return SecurityJsModule_GetPinFactory.GetPin(applicationComponentImpl.PinManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
        }

        private PluginMethodAdapter VerifyPin() {
            return SecurityJsModule_VerifyPinFactory.VerifyPin(applicationComponentImpl.PinManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
        }

        private PluginMethodAdapter SetPin() {
            return SecurityJsModule_SetPinFactory.SetPin(applicationComponentImpl.PinManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
        }

        /**
         * Reading brightness uses DataStoreProvider3 plus brightnessManager(), while setting it
         * goes through brightnessTimerImplProvider. A change to one path does not reach the other.
         */
        private PluginMethodAdapter provideScreenGetBrightnessMethod() {
            return BrightnessJsModule_ProvideScreenGetBrightnessMethodFactory.provideScreenGetBrightnessMethod(applicationComponentImpl.DataStoreProvider3.get(), applicationComponentImpl.brightnessManager(), pluginMethodAdapterFactoryProvider.get());
        }

        private PluginMethodAdapter provideScreenSetBrightnessMethod() {
            return BrightnessJsModule_ProvideScreenSetBrightnessMethodFactory.provideScreenSetBrightnessMethod(applicationComponentImpl.brightnessTimerImplProvider.get(), pluginMethodAdapterFactoryProvider.get());
        }

        /**
         * Resize needs both the persistent orientation lock and the resolution writer. The
         * orientation query below uses the same lock provider, so both see one lock source.
         */
        private PluginMethodAdapter provideScreenResizeMethod() {
            return ScreenJsModule_ProvideScreenResizeMethodFactory.provideScreenResizeMethod(applicationComponentImpl.PersistentOrientationLockProvider.get(), applicationComponentImpl.ScreenResolutionWriterProvider.get(), pluginMethodAdapterFactoryProvider.get());
        }

        private PluginMethodAdapter provideScreenGetCurrentOrientationMethod() {
            return ScreenJsModule_ProvideScreenGetCurrentOrientationMethodFactory.provideScreenGetCurrentOrientationMethod(applicationComponentImpl.PersistentOrientationLockProvider.get(), pluginMethodAdapterFactoryProvider.get());
        }

        /**
         * The resolution reader comes from this component's own ScreenResolutionReaderProvider,
         * unlike most screen dependencies, which come from the parent. It must therefore be
         * assigned here before this runs.
         */
        private PluginMethodAdapter provideScreenGetCurrentResolutionMethod() {
            return ScreenJsModule_ProvideScreenGetCurrentResolutionMethodFactory.provideScreenGetCurrentResolutionMethod(ScreenResolutionReaderProvider.get(), pluginMethodAdapterFactoryProvider.get());
        }

        private PluginMethodAdapter provideScreenGetSupportedResolutionsMethod() {
            return ScreenJsModule_ProvideScreenGetSupportedResolutionsMethodFactory.provideScreenGetSupportedResolutionsMethod(ScreenResolutionReaderProvider.get(), pluginMethodAdapterFactoryProvider.get());
        }

        private PluginMethodAdapter GetBatteryInfoMethod() {
            return BatteryJsModule_GetBatteryInfoMethodFactory.GetBatteryInfoMethod(applicationComponentImpl.androidBatteryInfoProvider.get(), pluginMethodAdapterFactoryProvider.get());
        }

        private PluginMethodAdapter provideSystemCanGetSerialMethod() {
            return DeviceInfoJsModule_ProvideSystemCanGetSerialMethodFactory.provideSystemCanGetSerialMethod(applicationComponentImpl.androidDeviceInfoProvider.get(), pluginMethodAdapterFactoryProvider.get());
        }

        private PluginMethodAdapter provideSystemCanGetBrandModelMethod() {
            return DeviceInfoJsModule_ProvideSystemCanGetBrandModelMethodFactory.provideSystemCanGetBrandModelMethod(applicationComponentImpl.androidDeviceInfoProvider.get(), pluginMethodAdapterFactoryProvider.get());
        }

        private PluginMethodAdapter provideSystemGetSerialMethod() {
            return DeviceInfoJsModule_ProvideSystemGetSerialMethodFactory.provideSystemGetSerialMethod(applicationComponentImpl.androidDeviceInfoProvider.get(), pluginMethodAdapterFactoryProvider.get());
        }

        private PluginMethodAdapter provideSystemGetBrandModelMethod() {
            return DeviceInfoJsModule_ProvideSystemGetBrandModelMethodFactory.provideSystemGetBrandModelMethod(applicationComponentImpl.androidDeviceInfoProvider.get(), pluginMethodAdapterFactoryProvider.get());
        }

        /**
         * The brand adapter draws on BrandModelProvider, while the other device-info adapters
         * above use androidDeviceInfoProvider. Brand and brand-model answers therefore come from
         * different sources.
         */
        private PluginMethodAdapter provideSystemGetBrandMethod() {
            return DeviceInfoJsModule_ProvideSystemGetBrandMethodFactory.provideSystemGetBrandMethod(applicationComponentImpl.BrandModelProvider.get(), pluginMethodAdapterFactoryProvider.get());
        }

        /**
         * Takes no device dependency, only the adapter factory.
         */
        private PluginMethodAdapter provideSystemGetAndroidVersionMethod() {
            return DeviceInfoJsModule_ProvideSystemGetAndroidVersionMethodFactory.provideSystemGetAndroidVersionMethod(pluginMethodAdapterFactoryProvider.get());
        }

        /**
         * Combines four inputs: networkInfoProvider(), the Wi-Fi manager, Wi-Fi strength and the
         * factory. All of the parent-component ones must be resolvable for this entry to be built.
         */
        private PluginMethodAdapter provideNetworkGetInfoMethod() {
            return NetworkJsModule_ProvideNetworkGetInfoMethodFactory.provideNetworkGetInfoMethod(applicationComponentImpl.networkInfoProvider(), applicationComponentImpl.SosWifiManagerImplProvider.get(), applicationComponentImpl.WifiStrengthProvider.get(), pluginMethodAdapterFactoryProvider.get());
        }

        /**
         * The four serial adapters share serialBridgeProvider, so close_all, open_port, close and
         * write act through the same bridge provider.
         */
        private PluginMethodAdapter CloseAll() {
            return SerialJsModule_CloseAllFactory.CloseAll(applicationComponentImpl.serialBridgeProvider.get(), pluginMethodAdapterFactoryProvider.get());
        }

        private PluginMethodAdapter OpenPort() {
            return SerialJsModule_OpenPortFactory.OpenPort(applicationComponentImpl.serialBridgeProvider.get(), pluginMethodAdapterFactoryProvider.get());
        }

        private PluginMethodAdapter Close() {
            return SerialJsModule_CloseFactory.Close(applicationComponentImpl.serialBridgeProvider.get(), pluginMethodAdapterFactoryProvider.get());
        }

        private PluginMethodAdapter Write() {
            return SerialJsModule_WriteFactory.Write(applicationComponentImpl.serialBridgeProvider.get(), pluginMethodAdapterFactoryProvider.get());
        }

        private PluginMethodAdapter GetUri() {
            return OsdJsModule_GetUriFactory.GetUri(applicationComponentImpl.ApplicationContextProvider.get(), pluginMethodAdapterFactoryProvider.get());
        }

        private PluginMethodAdapter provideSystemGetMemoryUsage() {
            return OsJsModule_ProvideSystemGetMemoryUsageFactory.provideSystemGetMemoryUsage(applicationComponentImpl.ActivityManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
        }

        // Maps JavaScript bridge method names to their plugin method adapters.
        private Map<String, PluginMethodAdapter> mapOfStringAndPluginMethodAdapter() {
            // Every key must be unique: Guava's build() throws IllegalArgumentException on a
            // repeated key, so a duplicate fails when the map is built, not when the method is
            // called. The expected size of 96 matches the current number of put calls. Adding
            // entries past it only costs a resize, but keep it in step. Each call runs all 96
            // provider methods and returns a new map, so callers should keep the result rather
            // than rebuild it for each lookup. Keys are the names JavaScript calls, and they need
            // not match the Java method names. For example, "sos.j2js.network.list_interfaces" is
            // served by provideNetworkGetInfoMethod and "sos.j2js.video.can_play_4k_avc" by
            // provideVideoIs4kPlusMethod. Renaming a Java method leaves the script-facing name
            // unchanged, and changing a key breaks scripts that use the old name.
            return ImmutableMap.<String, PluginMethodAdapter>builderWithExpectedSize(96).put("sos.j2js.ping", provideApplicationPingMethod()).put("sos.j2js.application.restart", provideApplicationRestartMethod()).put("sos.j2js.debug.set_debug", provideSetDebugMethod()).put("sos.j2js.debug.is_debug", provideIsDebugMethod()).put("sos.j2js.application.upgrade", provideApplicationUpgradeMethod()).put("sos.j2js.package.install", providePackageInstallMethod()).put("sos.j2js.system.get_device_uid", provideSystemGetDeviceUidMethod()).put("sos.j2js.audio.set_volume", provideSetVolumeMethod()).put("sos.j2js.audio.get_volume", provideGetVolumeMethod()).put("sos.j2js.timer.set_timer", provideSetTimerMethod()).put("sos.j2js.timer.get_timers", provideGetTimersMethod()).put("sos.j2js.file_system.get_files", provideFileSystemGetFilesMethod()).put("sos.j2js.file_system.get_file", provideFileSystemGetFileMethod()).put("sos.j2js.file_system.save_file", provideFileSystemSaveFileMethod()).put("sos.j2js.file_system.write_file", provideFileSystemWriteFileMethod()).put("sos.j2js.file_system.append_file", provideFileSystemAppendFileMethod()).put("sos.j2js.file_system.read_file_as_string", provideFileSystemReadFileAsStringMethod()).put("sos.j2js.file_system.delete_file", provideFileSystemDeleteFileMethod()).put("sos.j2js.file_system.upload_file", provideFileSystemUploadFileMethod()).put("sos.j2js.file_system.get_checksum", provideFileSystemGetFileChecksumMethod()).put("sos.j2js.file_system.get_supported_checksum_algorithms", provideFileSystemGetSupportedChecksumAlgorithms()).put("sos.j2js.file_system.create_directory", provideFileSystemCreateDirectoryMethod()).put("sos.j2js.file_system.move_file", provideFileSystemMoveFileMethod()).put("sos.j2js.file_system.copy_file", provideFileSystemCopyFileMethod()).put("sos.j2js.file_system.extract_archive", provideFileSystemExtractArchiveMethod()).put("sos.j2js.count_extracted_archive_bytes", provideCountExtractedArchiveBytesMethod()).put("sos.j2js.file_system.is_directory", provideFileSystemIsDirectoryMethod()).put("sos.j2js.file_system.is_file", provideFileSystemIsFileMethod()).put("sos.j2js.file_system.get_storage_units", provideFileSystemGetStorageUnitsMethod()).put("sos.j2js.hardware.wifi.is_enabled", provideWifiIsEnabledMethod()).put("sos.j2js.hardware.wifi.enable", provideWifiEnableMethod()).put("sos.j2js.hardware.wifi.disable", provideWifiDisableMethod()).put("sos.j2js.hardware.wifi.disconnect", provideWifiDisconnectMethod()).put("sos.j2js.hardware.wifi.connect", provideWifiConnectMethod()).put("sos.j2js.hardware.wifi.get_country_code", provideWifiGetCountryCodeMethod()).put("sos.j2js.hardware.wifi.set_country_code", provideWifiSetCountryCodeMethod()).put("sos.j2js.hardware.wifi.scan", provideWifiScanMethod()).put("sos.j2js.hardware.wifi.is_ap_enabled", provideWifiIsApEnabledMethod()).put("sos.j2js.hardware.wifi.is_client_enabled", provideWifiIsClientEnabledMethod()).put("sos.j2js.hardware.wifi.get_connection_info", provideWifiGetConnectionInfoMethod()).put("sos.j2js.date_time.get_current_time_with_timezone", provideSystemGetZonedTimeMethod()).put("sos.j2js.date_time.set_current_time_with_timezone", provideSystemSetZonedTimeMethod()).put("sos.j2js.date_time.set_ntp_time_with_timezone", provideSystemSetNtpTimeZoneMethod()).put("sos.j2js.date_time.set_current_time", provideSystemSetTimeMethod()).put("sos.j2js.display.power_off", providePowerOffMethod()).put("sos.j2js.display.power_on", providePowerOnMethod()).put("sos.j2js.display.power_status", providePowerStatusMethod()).put("sos.j2js.system.reboot", provideSystemRebootMethod()).put("sos.j2js.power_action_timer.set", provideSetMethod()).put("sos.j2js.power_action_timer.unset", provideUnsetMethod()).put("sos.j2js.power_action_timer.reset", provideResetMethod()).put("sos.j2js.power_action_timer.rules", provideRulesMethod()).put("sos.j2js.system.get_temperature", provideSystemGetTemperatureMethod()).put("sos.j2js.system.can_get_temperature", provideSystemCanGetTemperatureMethod()).put("sos.j2js.hardware.led.set_color", provideHardwareLedSetColorMethod()).put("sos.j2js.hardware.led.can_set_color", provideHardwareLedCanSetColorMethod()).put("sos.j2js.browser.open_link", provideBrowserOpenLinkMethod()).put("sos.j2js.browser.close", provideBrowserCloseMethod()).put("sos.j2js.firmware.get_version", provideSystemGetFirmwareVersionMethod()).put("sos.j2js.firmware.get_type", provideSystemGetFirmwareTypeMethod()).put("sos.j2js.firmware.upgrade", provideSystemUpgradeFirmwareMethod()).put("sos.j2js.control.set_enabled", SetEnabled()).put("sos.j2js.control.get_enabled", GetEnabled()).put("sos.j2js.screen.capture_and_upload", ScreenCaptureAndUploadMethod()).put("sos.j2js.video.prepare", providesPrepareVideoMethod()).put("sos.j2js.video.play", providesPlayVideoMethod()).put("sos.j2js.video.stop", providesStopVideoMethod()).put("sos.j2js.video.pause", providesPauseVideoMethod()).put("sos.j2js.video.resume", providesResumeVideoMethod()).put("sos.j2js.video.stop_all", providesStopAllVideosMethod()).put("sos.j2js.video.can_play_4k_avc", provideVideoIs4kPlusMethod()).put("sos.j2js.video.get_max_video_count", provideVideoGetMaxVideoCountMethod()).put("sos.j2js.security.is_secure", IsSecure()).put("sos.j2js.security.get_pin", GetPin()).put("sos.j2js.security.verify_pin", VerifyPin()).put("sos.j2js.security.set_pin", SetPin()).put("sos.j2js.screen.get_brightness", provideScreenGetBrightnessMethod()).put("sos.j2js.screen.set_brightness", provideScreenSetBrightnessMethod()).put("sos.j2js.screen.resize", provideScreenResizeMethod()).put("sos.j2js.screen.get_current_orientation", provideScreenGetCurrentOrientationMethod()).put("sos.j2js.screen.get_current_resolution", provideScreenGetCurrentResolutionMethod()).put("sos.j2js.screen.get_supported_resolutions", provideScreenGetSupportedResolutionsMethod()).put("sos.j2js.system.get_battery_info", GetBatteryInfoMethod()).put("sos.j2js.system.can_get_serial", provideSystemCanGetSerialMethod()).put("sos.j2js.system.can_get_brand_model", provideSystemCanGetBrandModelMethod()).put("sos.j2js.system.get_serial", provideSystemGetSerialMethod()).put("sos.j2js.system.get_brand_model", provideSystemGetBrandModelMethod()).put("sos.j2js.system.get_brand", provideSystemGetBrandMethod()).put("sos.j2js.system.get_android_version", provideSystemGetAndroidVersionMethod()).put("sos.j2js.network.list_interfaces", provideNetworkGetInfoMethod()).put("sos.j2js.hardware.serial.close_all", CloseAll()).put("sos.j2js.hardware.serial.open_port", OpenPort()).put("sos.j2js.hardware.serial.close", Close()).put("sos.j2js.hardware.serial.write", Write()).put("sos.j2js.osd.get_uri", GetUri()).put("sos.j2js.system.get_memory_usage", provideSystemGetMemoryUsage()).build();
        }

        /**
         * The PluginFlowAdapter builders from here on are not entries in the method map above.
         * Adding one of them to that map would not compile, because the map takes only
         * PluginMethodAdapter values.
         */
        private PluginFlowAdapter provideFileSystemBindStorageUnitsChangedMethod() {
            return FileSystemJsModule_ProvideFileSystemBindStorageUnitsChangedMethodFactory.provideFileSystemBindStorageUnitsChangedMethod(applicationComponentImpl.WebViewAssetFileSystemProvider.get(), pluginMethodAdapterFactoryProvider.get());
        }

        /**
         * Uses this component's StatefulBrowserManagerProvider, which must be assigned before the
         * close observable is built.
         */
        private PluginFlowAdapter provideBrowserBindCloseObservable() {
            return BrowserJsModule_ProvideBrowserBindCloseObservableFactory.provideBrowserBindCloseObservable(StatefulBrowserManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
        }

        /**
         * Key input events come from this component's defaultInteractionDataProvider, which must
         * be set before this runs.
         */
        private PluginFlowAdapter provideInputBindKeyMethod() {
            return InteractionJsModule_ProvideInputBindKeyMethodFactory.provideInputBindKeyMethod(defaultInteractionDataProvider.get(), pluginMethodAdapterFactoryProvider.get());
        }

        private PluginFlowAdapter provideVideoBindEndObservable() {
            return VideoJsModule_ProvideVideoBindEndObservableFactory.provideVideoBindEndObservable(videoController(), pluginMethodAdapterFactoryProvider.get());
        }
    }
}
