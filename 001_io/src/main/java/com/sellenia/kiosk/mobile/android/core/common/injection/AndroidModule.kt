package com.sellenia.kiosk.mobile.android.core.common.injection

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.AppOpsManager
import android.app.Application
import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.admin.DevicePolicyManager
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.hardware.SensorManager
import android.hardware.display.DisplayManager
import android.hardware.usb.UsbManager
import android.media.AudioManager
import android.media.projection.MediaProjectionManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.PowerManager
import android.os.storage.StorageManager
import android.preference.PreferenceManager
import android.telephony.TelephonyManager
import android.view.accessibility.AccessibilityManager

import com.sellenia.kiosk.mobile.android.core.common.KioskApplication

import dagger.Module
import dagger.Provides

import java.io.File

/**
 * The application, its context and the system services every graph of the app draws on.
 */
@Module
object AndroidModule {

    @Provides
    @JvmName("Application\$app_release")
    fun Application(application: KioskApplication): Application = application

    @Provides
    fun ApplicationContext(application: Application): Context = application.applicationContext

    @Provides
    fun ApplicationInfo(context: Context): ApplicationInfo = context.applicationInfo

    @Provides
    fun PackageName(context: Context): String = context.packageName

    @Provides
    fun PackageManager(context: Context): PackageManager = context.packageManager

    @Provides
    fun PackageInstaller(packageManager: PackageManager): PackageInstaller = packageManager.packageInstaller

    @Provides
    fun ContentResolver(context: Context): ContentResolver = context.contentResolver

    @Provides
    fun FilesDir(context: Context): File = context.filesDir

    /** The app's default preferences. */
    @Provides
    fun SharedPreferences(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    @Provides
    fun AccessibilityManager(context: Context): AccessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    @Provides
    fun ActivityManager(context: Context): ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    @Provides
    fun AlarmManager(context: Context): AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    @Provides
    fun AppOpsManager(context: Context): AppOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager

    @Provides
    fun AudioManager(context: Context): AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @Provides
    fun BatteryManager(context: Context): BatteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager

    @Provides
    fun ConnectivityManager(context: Context): ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Provides
    fun DevicePolicyManager(context: Context): DevicePolicyManager = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager

    @Provides
    fun DisplayManager(context: Context): DisplayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager

    @Provides
    fun KeyguardManager(context: Context): KeyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

    @Provides
    fun MediaProjectionManager(context: Context): MediaProjectionManager = context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

    @Provides
    fun NotificationManager(context: Context): NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Provides
    fun PowerManager(context: Context): PowerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager

    @Provides
    fun SensorManager(context: Context): SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    @Provides
    fun StorageManager(context: Context): StorageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager

    @Provides
    fun TelephonyManager(context: Context): TelephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    @Provides
    fun UsbManager(context: Context): UsbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager

    @Provides
    fun WiFiManager(context: Context): WifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
}
