/*
 * Dagger module that picks, from the Android version and the detected device model, which
 * implementation backs launcher management, the media player workaround and immersive mode, and
 * builds the startup agenda list. Every candidate comes in as a javax.inject.Provider, so only the
 * branch taken calls get() and constructs anything. The agenda list returns the Providers
 * themselves, leaving construction to whoever consumes it. The device checks and SDK_INT are read
 * each time a binding is provided, and the list keeps the order in which entries are added.
 */
package io.torronix.android.app.init

import android.content.Context
import android.os.Build

import dagger.Module
import dagger.Provides

import io.torronix.android.app.init.a11y.EnableSosAccessibilityService
import io.torronix.android.app.init.a11y.MarkHasData
import io.torronix.android.app.init.appops.AllowAppOps
import io.torronix.android.app.init.home.CompositeLauncherManager
import io.torronix.android.app.init.home.DeviceOwnerLauncherManager
import io.torronix.android.app.init.home.DmLauncherManager
import io.torronix.android.app.init.home.LauncherManager
import io.torronix.android.app.init.home.RootLauncherManager
import io.torronix.android.app.init.home.SetSosLauncher
import io.torronix.android.app.init.home.SignatureLauncherManager
import io.torronix.android.app.init.immersive.ImmersiveModeAgenda
import io.torronix.android.app.init.immersive.LegacyImmersiveModeController
import io.torronix.android.app.init.immersive.ModernImmersiveModeController
import io.torronix.android.app.init.kiosk.CloseSystemDialogsAgenda
import io.torronix.android.app.init.kiosk.DisableAnimation
import io.torronix.android.app.init.kiosk.InitialPin
import io.torronix.android.app.init.kiosk.ReplaceLockTaskPackages
import io.torronix.android.app.init.log.PersistLogLevel
import io.torronix.android.app.init.media.AwesomeMediaPlayerFix
import io.torronix.android.app.init.media.FixMediaPlayer
import io.torronix.android.app.init.media.MediaPlayerFix
import io.torronix.android.app.init.media.NoopMediaPlayerFix
import io.torronix.android.app.init.security.EnableHiddenApi
import io.torronix.android.app.init.security.InstallRootCaCerts
import io.torronix.android.app.init.time.EnsureGoodEnoughTime
import io.torronix.android.app.init.timer.KickstartTimers
import io.torronix.android.app.init.vendor.Apc390RPowerKeyAgenda
import io.torronix.android.app.init.vendor.BenqDisableOtaAgenda
import io.torronix.android.app.init.vendor.CustomAppAgenda
import io.torronix.android.app.init.vendor.DisableUmsAgenda
import io.torronix.android.app.init.vendor.LenovoDontShowUsbSettingsAgainAgenda
import io.torronix.android.app.init.vendor.MobipintechPowerKeyAgenda
import io.torronix.android.app.init.vendor.PhilipsDisableApkMonitorAgenda
import io.torronix.android.app.init.vendor.PhilipsDisablePreinstalledApksAgenda
import io.torronix.android.app.init.vendor.PhilipsMainMenuAgenda
import io.torronix.android.app.init.vendor.PhilipsMigrationAgenda
import io.torronix.android.app.init.vendor.ReenableOtgAgenda
import io.torronix.android.app.init.vendor.VestelDisableOverlayAgenda
import io.torronix.android.app.init.webkit.UpdateWebView
import io.torronix.android.common.device.isApc390R
import io.torronix.android.common.device.isBenqSl1k
import io.torronix.android.common.device.isGiada
import io.torronix.android.common.device.isLenovo
import io.torronix.android.common.device.isMobipintech
import io.torronix.android.common.device.isPhilips
import io.torronix.android.common.device.isPhilips4050D
import io.torronix.android.common.device.isPhilipsPl
import io.torronix.android.common.device.isPhilipsTablet
import io.torronix.android.common.device.isTv
import io.torronix.android.common.device.isVestel17MB150WB
import io.torronix.feature.cosu.domain.ImmersiveModeController

import javax.inject.Provider

import sos.extra.android.permission.PermissionX

@Module
abstract class GovernmentModule {

    /**
     * The bindings live in the companion object so Dagger can call them without an instance of the
     * abstract module.
     */
    companion object {

        @Provides
        @JvmName("LauncherManager")
        internal fun LauncherManager(
                context: Context,
                signature: Provider<SignatureLauncherManager>,
                dm: Provider<DmLauncherManager>,
                deviceOwner: Provider<DeviceOwnerLauncherManager>,
                root: Provider<RootLauncherManager>
        ): LauncherManager =
            if (PermissionX.hasSelfPermission(context, android.Manifest.permission.SET_PREFERRED_APPLICATIONS)) {
                signature.get()
            } else {
                // The composite receives Providers rather than instances, so none of the three is
                // constructed here; they are passed in the order device owner, dm, root.
                CompositeLauncherManager(
                    listOf(deviceOwner, dm, root)
                )
            }

        @Provides
        fun MediaPlayerFix(
                awesome: Provider<AwesomeMediaPlayerFix>
        ): MediaPlayerFix {
            // True only on API 21 or 22, since M is excluded, and only on a Philips or Giada
            // device. For example, Philips on API 22 gets the awesome fix, Philips on API 23 gets
            // the no-op, and Giada on API 19 gets the no-op.
            val needsFix = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                    && (isPhilips() || isGiada())
            return if (needsFix) {
                awesome.get()
            } else {
                // The no-op is referenced directly as a singleton object, so no Provider is needed
                // for it.
                NoopMediaPlayerFix
            }
        }

        @Provides
        fun ImmersiveModeController(
                legacy: Provider<LegacyImmersiveModeController>,
                modern: Provider<ModernImmersiveModeController>
        ): ImmersiveModeController =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                modern.get()
            } else {
                legacy.get()
            }

        /**
         * The list is assembled in a mutable list and copied with toList(), so callers get a
         * read-only list whose order is exactly the order of the add calls below. On a non-TV
         * device that matches no vendor check and runs API 21+, it holds 17 entries; a TV on API
         * 19 with no vendor match holds 14.
         */
        @Provides
        fun Agendas(
                ensureGoodEnoughTime: Provider<EnsureGoodEnoughTime>,
                installRootCaCerts: Provider<InstallRootCaCerts>,
                kickstartTimers: Provider<KickstartTimers>,
                enableA11y: Provider<EnableSosAccessibilityService>,
                closeSystemDialogs: Provider<CloseSystemDialogsAgenda>,
                immersiveMode: Provider<ImmersiveModeAgenda>,
                lenovoDontShowUsbSettingsAgain: Provider<LenovoDontShowUsbSettingsAgainAgenda>,
                replaceLockTaskPackages: Provider<ReplaceLockTaskPackages>,
                mobipintechPowerKey: Provider<MobipintechPowerKeyAgenda>,
                apc390RPowerKey: Provider<Apc390RPowerKeyAgenda>,
                disableUms: Provider<DisableUmsAgenda>,
                reenableOtg: Provider<ReenableOtgAgenda>,
                benqDisableOta: Provider<BenqDisableOtaAgenda>,
                philipsDisableApkMonitor: Provider<PhilipsDisableApkMonitorAgenda>,
                philipsDisablePreinstalledApks: Provider<PhilipsDisablePreinstalledApksAgenda>,
                philipsMigration: Provider<PhilipsMigrationAgenda>,
                philipsMainMenu: Provider<PhilipsMainMenuAgenda>,
                customApp: Provider<CustomAppAgenda>,
                vestelDisableOverlay: Provider<VestelDisableOverlayAgenda>,
                disableAnimation: Provider<DisableAnimation>,
                initialPin: Provider<InitialPin>,
                allowAppOps: Provider<AllowAppOps>,
                markHasData: Provider<MarkHasData>,
                updateWebView: Provider<UpdateWebView>,
                fixMediaPlayer: Provider<FixMediaPlayer>,
                setSosLauncher: Provider<SetSosLauncher>,
                enableHiddenApi: Provider<EnableHiddenApi>,
                persistLogLevel: Provider<PersistLogLevel>
        ): List<Provider<out Agenda>> =
            mutableListOf<Provider<out Agenda>>().apply {
                // These first four are added on every device, ahead of any vendor-specific entry.
                add(persistLogLevel)
                add(enableHiddenApi)
                add(allowAppOps)
                add(enableA11y)
                // Immersive mode is omitted on TV devices only.
                if (!isTv()) {
                    add(immersiveMode)
                }

                // Each vendor entry depends on its own model check, so a device matching none of
                // them skips this whole block.
                if (isLenovo()) {
                    add(lenovoDontShowUsbSettingsAgain)
                }
                if (isMobipintech()) {
                    add(mobipintechPowerKey)
                }
                if (isApc390R()) {
                    add(apc390RPowerKey)
                }
                if (isGiada()) {
                    add(disableUms)
                }
                // OTG re-enabling is unconditional even though it sits among the vendor checks.
                add(reenableOtg)
                if (isBenqSl1k()) {
                    add(benqDisableOta)
                }
                // isPhilips is tested twice, so a Philips 4050D gets the APK monitor,
                // preinstalled-APK and migration entries in that order.
                if (isPhilips()) {
                    add(philipsDisableApkMonitor)
                }
                // Preinstalled APKs are disabled only on the 4050D and PL models, whether or not
                // isPhilips also holds for them.
                if (isPhilips4050D() || isPhilipsPl()) {
                    add(philipsDisablePreinstalledApks)
                }
                if (isPhilips()) {
                    add(philipsMigration)
                }
                // The main menu entry depends only on the tablet check, not on isPhilips.
                if (isPhilipsTablet()) {
                    add(philipsMainMenu)
                }

                if (isVestel17MB150WB()) {
                    add(vestelDisableOverlay)
                }

                // Animation and media entries are added for every device; which media fix actually
                // applies is decided separately by the MediaPlayerFix binding.
                add(disableAnimation)
                add(fixMediaPlayer)

                add(ensureGoodEnoughTime)
                add(installRootCaCerts)
                // The custom app entry is shared by BenQ SL1K and Philips devices and comes after
                // the time and certificate entries.
                if (isBenqSl1k() || isPhilips()) {
                    add(customApp)
                }

                add(setSosLauncher)

                // Lock task packages are replaced only on API 21 and above; older devices skip
                // straight to closing system dialogs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    add(replaceLockTaskPackages)
                }

                add(closeSystemDialogs)
                add(initialPin)

                // Timers are kickstarted after the PIN and dialog entries and before markHasData,
                // which is the last unconditional entry.
                add(kickstartTimers)

                add(markHasData)

                // The WebView update is gated on API 21 as well, so on older releases the list
                // ends with markHasData.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    add(updateWebView)
                }
            }.toList()

    }

}
