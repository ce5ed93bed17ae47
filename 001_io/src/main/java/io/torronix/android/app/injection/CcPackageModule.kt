package io.torronix.android.app.injection

import android.app.PendingIntent
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.os.Build
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import dagger.Lazy
import io.torronix.android.common.device.isPhilips
import io.torronix.android.common.device.isBenqSl2k
import javax.inject.Provider
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import sos.control.pm.install.Options
import sos.control.pm.install.OptionsBuilder
import sos.control.pm.install.android.AndroidPackageInstaller
import sos.control.pm.install.android.LegacyAndroidPackageInstaller
import sos.control.pm.install.android.ModernAndroidPackageInstaller
import sos.control.pm.install.devicepolicy.DevicePolicyPackageInstaller
import sos.control.pm.install.dm.DmPackageInstaller
import sos.control.pm.install.helper.KickstarterPackageInstallHelper
import sos.control.pm.install.helper.PackageInstallData
import sos.control.pm.install.helper.PackageInstallHelper
import sos.control.pm.install.helper.PackageInstallHelperImpl
import sos.control.pm.install.helper.PackageInstallHelperMigrations
import sos.control.pm.install.philips.PhilipsPackageInstaller
import sos.control.pm.install.root.RootPackageInstaller
import sos.control.pm.install.xbh.XbhPackageInstaller
import sos.control.pm.permissions.PackagePermissions
import sos.control.pm.permissions.android.AndroidPackagePermissions
import sos.control.pm.permissions.devicepolicy.DeviceOwnerPackagePermissions
import sos.control.pm.permissions.dm.DmPackagePermissions
import sos.control.pm.permissions.root.RootPackagePermissions
import sos.control.pm.permissions.xbh.XbhPackagePermissions
import sos.control.pm.uninstall.PackageUninstaller
import sos.control.pm.uninstall.android.AndroidPackageUninstaller
import sos.control.pm.uninstall.dm.DmPackageUninstaller
import sos.control.pm.uninstall.root.RootPackageUninstaller
import sos.environment.EnvironmentManager
import sos.extra.androidx.datastore.kotlinx.serialization.json.KotlinJsonSerializer
import sos.extra.temp.shared.SharedTempFiles
import sos.control.pm.install.android.interactive.LegacyAndroidPackageInstaller as InteractiveLegacyAndroidPackageInstaller
import sos.control.pm.install.android.interactive.ModernAndroidPackageInstaller as InteractiveModernAndroidPackageInstaller
import sos.control.pm.install.android.switching as switchingInstaller
import sos.control.pm.permissions.switching as switchingPermissions
import sos.control.pm.uninstall.switching as switchingUninstaller

/**
 * Package install, uninstall, start and permissions (the providers the component calls through the
 * CcPackageModule_Companion_* factories).
 */
abstract class CcPackageModule {

	companion object {

		/** The base of package download URLs: the static URL of the current environment. */
		fun BaseDownloadUrl(environmentManager: EnvironmentManager): HttpUrl =
			environmentManager.currentEnvironment.staticUrl

		@JvmName("OkHttpClient\$app_release")
		internal fun OkHttpClient(it: OkHttpClient): OkHttpClient = it

		fun CallFactory(okHttpClient: Lazy<OkHttpClient>): Call.Factory =
			Call.Factory { request -> okHttpClient.get().newCall(request) }

		fun PackageName(context: Context): String = context.packageName

		/** The kickstarter app needs no PendingIntent to keep its update handler. */
		fun Operation(): PendingIntent? = null

		/**
		 * Installs grant the runtime permissions the package requests; a debuggable build of this
		 * app also allows test-only packages.
		 */
		fun Options(context: Context): Options =
			OptionsBuilder()
				.setGrantRuntimePermissions_2(true)
				.setAllowTest_2(context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
				.build()

		/** This app, its installer app and the DM platform are never uninstalled. */
		fun ProtectedPackageNames(context: Context): List<String> =
			listOf(context.packageName, "io.torronix.open", "io.torronix.dm.platform")

		fun SharedPreferencesForPm(context: Context): SharedPreferences =
			context.getSharedPreferences("sos.control.pm", Context.MODE_PRIVATE)

		fun DataStore(context: Context): DataStore<Set<String>> =
			DataStoreFactory.create(
				serializer = KotlinJsonSerializer(Json, SetSerializer(String.serializer()), emptySet()),
				produceFile = { context.dataStoreFile("installedPackages.json") },
			)

		/** Pending install commands, kept across restarts; the old preference is migrated once. */
		fun PackageInstallHelperDataStore(
			context: Context,
			lazySharedPreferencesForPm: Provider<SharedPreferences>,
		): DataStore<PackageInstallData> =
			DataStoreFactory.create(
				serializer = KotlinJsonSerializer(Json, PackageInstallData.serializer(), PackageInstallData()),
				migrations = listOf(PackageInstallHelperMigrations.sharedPreferences { lazySharedPreferencesForPm.get() }),
				produceFile = { context.dataStoreFile("packageInstallHelper.json") },
			)

		/** Installs of the kickstarter's operator app register an update handler first. */
		@JvmName("PackageInstallHelper")
		internal fun PackageInstallHelper(
			packageInstallHelperImpl: PackageInstallHelperImpl,
			kickstarterPackageInstallHelperFactory: KickstarterPackageInstallHelper.Factory,
			@Suppress("UNUSED_PARAMETER") kickstarterPackageInstallHelperFactory2: KickstarterPackageInstallHelper.Factory,
		): PackageInstallHelper = kickstarterPackageInstallHelperFactory.create(packageInstallHelperImpl)

		fun provideSharedTempFilesFactory(context: Context): SharedTempFiles.Factory = SharedTempFiles.Factory(context)

		/** The first capable installer installs: the system's own, then DM, device owner, root and the vendors'. */
		fun AndroidPackageInstaller(
			appContext: Context,
			legacyPackageInstallerProvider: Provider<LegacyAndroidPackageInstaller>,
			modernPackageInstallerProvider: Provider<ModernAndroidPackageInstaller>,
			dmInstaller: Provider<DmPackageInstaller>,
			devicePolicyInstallerProvider: Provider<DevicePolicyPackageInstaller>,
			rootPackageInstallerProvider: Provider<RootPackageInstaller>,
			xbhPackageInstallerProvider: Provider<XbhPackageInstaller>,
			philipsPackageInstallerProvider: Provider<PhilipsPackageInstaller>,
		): AndroidPackageInstaller = switchingInstaller(
			buildList {
				add(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) modernPackageInstallerProvider else legacyPackageInstallerProvider)
				add(dmInstaller)
				add(devicePolicyInstallerProvider)
				add(rootPackageInstallerProvider)
				if (isBenqSl2k()) add(xbhPackageInstallerProvider)
				if (isPhilips()) add(philipsPackageInstallerProvider)
			}
		)

		/** Installs that the user confirms: the fallback where no silent installer may install. */
		fun InteractivePackageInstaller(
			legacyInstallerProvider: Provider<InteractiveLegacyAndroidPackageInstaller>,
			modernInstallerProvider: Provider<InteractiveModernAndroidPackageInstaller>,
		): AndroidPackageInstaller =
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) modernInstallerProvider.get() else legacyInstallerProvider.get()

		fun ActualPackageUninstaller(
			dmPackageUninstallerProvider: Provider<DmPackageUninstaller>,
			rootPackageUninstallerProvider: Provider<RootPackageUninstaller>,
			androidPackageUninstallerProvider: Provider<AndroidPackageUninstaller>,
		): PackageUninstaller = switchingUninstaller(
			listOf(androidPackageUninstallerProvider, dmPackageUninstallerProvider, rootPackageUninstallerProvider)
		)

		fun PackagePermissions(
			context: Context,
			lazyAndroidPackagePermissions: Provider<AndroidPackagePermissions>,
			torronixPackagePermissions: Provider<DeviceOwnerPackagePermissions>,
			lazyDmPackagePermissions: Provider<DmPackagePermissions>,
			lazyRootPackagePermissions: Provider<RootPackagePermissions>,
			lazyXbhPackagePermissions: Provider<XbhPackagePermissions>,
		): PackagePermissions = switchingPermissions(
			buildList {
				add(lazyAndroidPackagePermissions)
				add(torronixPackagePermissions)
				add(lazyDmPackagePermissions)
				add(lazyRootPackagePermissions)
				if (isBenqSl2k()) add(lazyXbhPackagePermissions)
			}
		)
	}
}
