package com.sellenia.kiosk.mobile.android.core.common.injection;
import android.content.SharedPreferences;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.sellenia.kiosk.mobile.android.core.common.KioskApplication;
import com.sellenia.kiosk.mobile.android.core.feature.screen.application.BrightnessSettingsStorage;
import com.squareup.moshi.Moshi;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import io.torronix.android.app.DeviceOwnerManagerImpl;
import io.torronix.android.app.init.a11y.DataMarker;
import io.torronix.android.app.init.dm.DmInstallerInvokerImpl;
import io.torronix.android.app.init.time.EnsureGoodEnoughTime;
import io.torronix.bsutil.BsUtil;
import io.torronix.dm.installer.AvailableAppEnumeratorImpl;
import io.torronix.dm.installer.DmInstallerImpl;
import io.torronix.feature.cosu.application.CosuSetupController;
import java.util.List;

import javax.inject.Provider;
import sos.control.brightness.android.AndroidBrightnessManager2;
import sos.control.brightness.benq.BenqBrightnessManager;
import sos.control.brightness.mobipintech.store.DataStoreMobipintechBrightnessStore;
import sos.control.pm.install.android.AndroidPackageInstaller;
import sos.control.pm.install.devicepolicy.DevicePolicyPackageInstaller;
import sos.control.pm.install.dm.DmPackageInstaller;
import sos.control.pm.install.grantruntimepermissions.AndroidInstallGrantRuntimePermissions;
import sos.control.pm.permissions.PackagePermissions;
import sos.control.pm.permissions.dm.DmPackagePermissions;
import sos.control.time.TimeManager;
import sos.control.time.android.AndroidTimeManager;
import sos.control.time.auto.AutoTimeManager;
import sos.control.time.auto.android.AndroidAutoTimeManager;
import sos.control.time.auto.devicepolicy.DevicePolicyAutoTimeManager;
import sos.control.time.autoaware.AutoAwareTimeManager;
import sos.control.time.devicepolicy.DevicePolicyTimeManager;
import sos.control.time.dm.DmTimeManager;
import sos.control.time.good.DataStoreGoodEnoughTime;
import sos.control.time.good.Time;
import sos.control.timer.brightness.BrightnessTimerRule;
import sos.extra.appops.AppOps;
import sos.extra.appops.dm.DmAppOps;
import sos.extra.cacert.CaCertManager;
import sos.extra.cacert.bundle.CaCertBundle;
import sos.extra.cacert.bundle.install.BundledCaCertInstaller;
import sos.extra.cacert.install.CaCertInstaller;
import sos.extra.cacert.install.android.AndroidCaCertInstallerFactory;
import sos.extra.cacert.install.devicepolicy.DevicePolicyCaCertInstaller;
import sos.extra.cacert.install.dm.DmCaCertInstaller;
import sos.extra.file.reader.FileReader;
import sos.extra.file.reader.external.ExternalFileReader;
import sos.extra.settings.Settings;
import sos.extra.settings.SettingsWriter;
import sos.extra.settings.android.AndroidSettingsReader;
import sos.extra.settings.android.AndroidSettingsWriter;
import sos.extra.settings.devicepolicy.DevicePolicyGlobalSettingsWriter;
import sos.extra.settings.devicepolicy.DevicePolicySystemSettingsWriter;
import sos.extra.settings.dm.DmSettingsWriter;
import sos.extra.settings.root.RootSettingsWriter;

/**
 * Holds the component that builds the application's object graph and hands out its bindings.
 */
public final class DaggerApplicationComponent {

    /**
     * Keeps one Provider field per binding. Each field's wrapper sets the instance's lifetime. A
     * DoubleCheck provider builds its value at most once, under a lock. A SingleCheck provider
     * caches without a lock, so racing first calls may each build their own instance. A bare
     * SwitchingProvider builds a new instance on every get().
     */
    private static final class ApplicationComponentImpl implements ApplicationComponent {

        /**
         * Several fields of the same type are told apart only by name. For example,
         * AndroidPackageInstallerProvider and InteractivePackageInstallerProvider both yield
         * AndroidPackageInstaller. Always pick a field by name, never by type.
         */
        private Provider<AndroidPackageInstaller> AndroidPackageInstallerProvider;
        private Provider<AppOps> AppOpsProvider;
        private Provider<TimeManager> AutoAwareTimeManagerProvider;
        private Provider<AutoTimeManager> AutoTimeManagerProvider;
        private Provider<CaCertBundle> CaCertBundleProvider;
        private Provider<CaCertInstaller> CaCertInstallerProvider;
        /**
         * Both DataStore fields are wrapped in DoubleCheck. DataStore does not allow two active
         * instances for the same file in one process, so these must stay single, locked instances.
         */
        private Provider<DataStore<List<BrightnessTimerRule>>> DataStoreProvider3;
        private Provider<DataStore<Preferences>> DataStoreProvider4;
        private Provider<DevicePolicyAutoTimeManager> DeviceOwnerAutoTimeManagerProvider;
        private Provider<DevicePolicyTimeManager> DeviceOwnerTimeManagerProvider;
        private Provider<FileReader> FileReaderProvider;
        private Provider<Settings> GlobalSettingsProvider;
        private Provider<AndroidSettingsReader> GlobalSettingsReaderProvider;
        private Provider<AndroidSettingsWriter> GlobalSettingsWriterProvider;
        private Provider<DmSettingsWriter> GlobalSettingsWriterProvider2;
        private Provider<RootSettingsWriter> GlobalSettingsWriterProvider3;
        private Provider<SettingsWriter> GlobalSettingsWriterProvider4;
        private Provider<DataStore<Time>> GoodEnoughTimeDataStoreProvider;
        private Provider<AndroidPackageInstaller> InteractivePackageInstallerProvider;
        private Provider<Moshi> MoshiForJ2JsProvider;
        private Provider<Moshi> MoshiProvider;
        private Provider<PackagePermissions> PackagePermissionsProvider;
        private Provider<SharedPreferences> SharedPreferencesProvider;
        private Provider<Settings> SystemSettingsProvider;
        private Provider<AndroidSettingsReader> SystemSettingsReaderProvider;
        private Provider<AndroidSettingsWriter> SystemSettingsWriterProvider;
        private Provider<DmSettingsWriter> SystemSettingsWriterProvider2;
        private Provider<RootSettingsWriter> SystemSettingsWriterProvider3;
        private Provider<SettingsWriter> SystemSettingsWriterProvider4;
        private Provider<TimeManager> TimeManagerProvider;
        private Provider<AndroidAutoTimeManager> androidAutoTimeManagerProvider;
        private Provider<AndroidBrightnessManager2> androidBrightnessManager2Provider;
        private Provider<AndroidCaCertInstallerFactory> androidCaCertInstallerFactoryProvider;
        private Provider<AndroidInstallGrantRuntimePermissions> androidInstallGrantRuntimePermissionsProvider;
        private Provider<AndroidTimeManager> androidTimeManagerProvider;
        private Provider<AvailableAppEnumeratorImpl> availableAppEnumeratorImplProvider;
        private Provider<BenqBrightnessManager> benqBrightnessManagerProvider;
        private Provider<BrightnessSettingsStorage> brightnessSettingsStorageProvider;
        private Provider<BsUtil> bsUtilProvider;
        private Provider<BundledCaCertInstaller> bundledCaCertInstallerProvider;
        private Provider<CaCertManager> caCertManagerProvider;
        private Provider<CosuSetupController> cosuSetupControllerProvider;
        private Provider<DataMarker> dataMarkerProvider;
        private Provider<DataStoreGoodEnoughTime> dataStoreGoodEnoughTimeProvider;
        private Provider<DataStoreMobipintechBrightnessStore> dataStoreMobipintechBrightnessStoreProvider;
        private Provider<DeviceOwnerManagerImpl> deviceOwnerManagerImplProvider;
        private Provider<DevicePolicyCaCertInstaller> devicePolicyCaCertInstallerProvider;
        private Provider<DevicePolicyGlobalSettingsWriter> devicePolicyGlobalSettingsWriterProvider;
        private Provider<DevicePolicyPackageInstaller> devicePolicyPackageInstallerProvider;
        private Provider<DevicePolicySystemSettingsWriter> devicePolicySystemSettingsWriterProvider;
        private Provider<DmAppOps> dmAppOpsProvider;
        private Provider<DmCaCertInstaller> dmCaCertInstallerProvider;
        private Provider<DmInstallerImpl> dmInstallerImplProvider;
        private Provider<DmInstallerInvokerImpl> dmInstallerInvokerImplProvider;
        private Provider<DmPackageInstaller> dmPackageInstallerProvider;
        private Provider<DmPackagePermissions> dmPackagePermissionsProvider;
        private Provider<DmTimeManager> dmTimeManagerProvider;
        private Provider<EnsureGoodEnoughTime> ensureGoodEnoughTimeProvider;
        private Provider<ExternalFileReader> externalFileReaderProvider;
        /**
         * The numbered factory fields are distinguished by their declared types: 10 yields
         * DevicePolicyTimeManager.Factory, 11 DevicePolicyAutoTimeManager.Factory and 12
         * AutoAwareTimeManager.Factory.
         */
        private Provider<DevicePolicyTimeManager.Factory> factoryProvider10;
        private Provider<DevicePolicyAutoTimeManager.Factory> factoryProvider11;
        private Provider<AutoAwareTimeManager.Factory> factoryProvider12;

        /**
         * Assigns provider fields. DoubleCheck and SingleCheck call the wrapped provider only on
         * the first get(), so wrapping here builds no binding yet. Each int id given to
         * SwitchingProvider appears once in this method, and changing one selects a different
         * binding for that field.
         */
        private void initialize2(final PropertyModule propertyModuleParam,
            final KioskApplication applicationParam) {
            // Left unwrapped, so every get() returns a new DmPackagePermissions rather than a
            // shared one.
            this.dmPackagePermissionsProvider = new SwitchingProvider<>(applicationComponentImpl, 101);
            this.rootPackagePermissionsProvider = new SwitchingProvider<>(applicationComponentImpl, 102);
            // SingleCheck keeps one XBH instance once built, but concurrent first requests are not
            // serialized.
            this.xbhPackagePermissionsProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 103));
            this.PackagePermissionsProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 98));
            // DoubleCheck, so the attempts record is built once and every caller sees that same
            // instance, even when first requests come from several threads.
            this.manualPermissionGrantAttemptsProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 105));
            this.permissionsReporterProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 104));
            this.providePlatformSignatureSha256Provider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 108));
            this.installedAppEnumeratorImplProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 109));
            // DoubleCheck gives one BsUtil for the whole component, built under a lock.
            this.bsUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 111));
            this.availableAppEnumeratorImplProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 110));
            this.legacyAndroidPackageInstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 114));
            this.androidInstallGrantRuntimePermissionsProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 116));
            this.modernAndroidPackageInstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 115));
            this.provideSharedTempFilesFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 118));
            this.dmPackageInstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 117));
            this.GlobalSettingsReaderProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 123));
            this.GlobalSettingsWriterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 125));
            this.GlobalSettingsWriterProvider2 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 126));
            // Unwrapped, unlike the other global settings writers: each get() yields a new
            // RootSettingsWriter.
            this.GlobalSettingsWriterProvider3 = new SwitchingProvider<>(applicationComponentImpl, 127);
            this.devicePolicyGlobalSettingsWriterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 128));
            this.GlobalSettingsWriterProvider4 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 124));
            this.GlobalSettingsProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 122));
            this.cosuSetupControllerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 121));
            this.javaMacAddressProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 130));
            this.kitkatNetworkInfoProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 129));
            this.marshmallowNetworkInfoProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 131));
            this.deviceOwnerManagerImplProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 120));
            this.devicePolicyPackageInstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 119));
            this.rootPackageInstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 132));
            this.xbhPackageInstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 133));
            this.philipsPackageInstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 134));
            this.AndroidPackageInstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 113));
            this.legacyAndroidPackageInstallerProvider2 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 136));
            this.modernAndroidPackageInstallerProvider2 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 137));
            // Unwrapped, so each get() builds a new interactive installer, while the installer
            // behind AndroidPackageInstallerProvider is cached.
            this.InteractivePackageInstallerProvider = new SwitchingProvider<>(applicationComponentImpl, 135);
            // The package installer binding is the locked single instance. The narrower installers
            // above are only cached with SingleCheck.
            this.providePackageInstallerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 112));
            this.provideKnownSignaturesProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 138));
            this.dmInstallerImplProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 107));
            this.dataMarkerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 140));
            this.interactionGuardProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 139));
            this.dmAppOpsProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 142));
            // Unwrapped, so each get() yields a new root AppOps instance.
            this.rootAppOpsProvider = new SwitchingProvider<>(applicationComponentImpl, 143);
            this.AppOpsProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 141));
            this.dmInstallerInvokerImplProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 106));
            // Unwrapped, so every get() goes back to the SharedPreferences binding instead of
            // reusing a held reference.
            this.SharedPreferencesProvider = new SwitchingProvider<>(applicationComponentImpl, 147);
            // DoubleCheck keeps a single DataStore<Time>, as DataStore requires one active
            // instance per file.
            this.GoodEnoughTimeDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 146));
            // Cached with SingleCheck. Its DataStore dependency is still the one locked instance
            // above, so a duplicate wrapper under a race would share the same store.
            this.dataStoreGoodEnoughTimeProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 145));
            this.androidTimeManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 151));
            this.factoryProvider10 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 153));
            this.DeviceOwnerTimeManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 152));
            this.dmTimeManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 154));
            this.TimeManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 150));
            this.androidAutoTimeManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 156));
            this.factoryProvider11 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 158));
            this.DeviceOwnerAutoTimeManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 157));
            this.AutoTimeManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 155));
            this.factoryProvider12 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 149));
            // The time manager exposed as AutoAwareTimeManagerProvider is a locked single
            // instance. The concrete and factory time managers assigned before it use SingleCheck.
            this.AutoAwareTimeManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 148));
            // Unwrapped, so each get() yields a fresh EnsureGoodEnoughTime and no state is shared
            // between callers.
            this.ensureGoodEnoughTimeProvider = new SwitchingProvider<>(applicationComponentImpl, 144);
            this.CaCertBundleProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 161));
            this.keyStoreCaCertStoreProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 163));
            this.kitkatCaCertInstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 166));
            this.lollipopCaCertInstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 167));
            this.nougatCaCertInstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 168));
            this.androidCaCertInstallerFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 165));
            // Unwrapped, so each get() builds a new DevicePolicyCaCertInstaller, while the other
            // CA certificate installers are cached.
            this.devicePolicyCaCertInstallerProvider = new SwitchingProvider<>(applicationComponentImpl, 169);
            this.dmCaCertInstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 170));
            this.rootCaCertInstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 171));
            this.CaCertInstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 164));
            this.caCertManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 162));
            this.bundledCaCertInstallerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 160));
            // Unwrapped, so each get() yields a new root CA installation instance.
            this.installRootCaCertsProvider = new SwitchingProvider<>(applicationComponentImpl, 159);
            // Two separate Moshi bindings, each a locked single instance. MoshiProvider and
            // MoshiForJ2JsProvider never share an object through these fields.
            this.MoshiProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 180));
            this.MoshiForJ2JsProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 179));
            this.moshiJsonAdaptersProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 178));
            // DoubleCheck, so the property factory is built once and shared.
            this.providePropertyFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 177));
            // DoubleCheck gives one BrightnessSettingsStorage for the whole component.
            this.brightnessSettingsStorageProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 176));
            // DoubleCheck keeps one DataStore for the brightness timer rules. A second instance on
            // the same file would break DataStore's single-instance rule.
            this.DataStoreProvider3 = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 175));
            // DoubleCheck, so the relay brightness manager is built once under a lock.
            this.relayBrightnessManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 181));
            this.SystemSettingsReaderProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 184));
            this.SystemSettingsWriterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 186));
            this.SystemSettingsWriterProvider2 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 187));
            // Unwrapped, matching the global root writer: each get() yields a new
            // RootSettingsWriter for system settings.
            this.SystemSettingsWriterProvider3 = new SwitchingProvider<>(applicationComponentImpl, 188);
            this.devicePolicySystemSettingsWriterProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 189));
            this.SystemSettingsWriterProvider4 = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 185));
            this.SystemSettingsProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 183));
            // The vendor brightness managers from here on are each cached with SingleCheck and
            // built only when first requested.
            this.androidBrightnessManager2Provider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 182));
            this.benqBrightnessManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 190));
            this.xbhBrightnessManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 191));
            this.sharpBrightnessManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 192));
            this.panasonicBrightnessManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 193));
            this.philipsTvBrightnessManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 194));
            this.philipsSugarcaneBrightnessManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 195));
            this.philipsQlBrightnessManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 196));
            this.vestelBrightnessManagerProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 197));
            this.externalFileReaderProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 201));
            // The generic FileReader binding is cached separately from ExternalFileReader, so the
            // two fields may hold different objects.
            this.FileReaderProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 200));
            this.fileLuxReaderProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 199));
            // DoubleCheck keeps one DataStore<Preferences> for this binding, as DataStore allows
            // one active instance per file.
            this.DataStoreProvider4 = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 203));
            // Cached with SingleCheck. The DataStore it receives is always the single locked
            // instance above.
            this.dataStoreMobipintechBrightnessStoreProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, 202));
        }
    }
}
