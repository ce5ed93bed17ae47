/*
 * Helpers that reach into Android framework internals, mostly by reflection, to support starting
 * and binding services from a Context. They check service intents, find the LoadedApk and
 * ActivityThread behind an Application, prepare intents to leave the process on each SDK level,
 * find an Activity's token and get the activity manager interface. Reflected members are looked up
 * lazily without synchronization, so a missing member only fails when the helper that needs it
 * first runs. extractActivityThread goes through extractLoadedApk, so both need the context's
 * applicationContext to be an Application.
 */
package io.torronix.androidx.bindservice

import android.app.Activity
import android.app.ActivityManager
import android.app.ActivityManagerNative
import android.app.ActivityThread
import android.app.Application
import android.app.IActivityManager
import android.app.LoadedApk
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.annotation.VisibleForTesting

import java.lang.reflect.Field
import java.lang.reflect.Method

internal object _Internals {

fun warnIfCallingFromSystemProcess() {
  // This only logs a warning with the five nearest callers, and execution continues normally.
  if (android.os.Process.myUid() == android.os.Process.SYSTEM_UID) {
    Log.w("ContextImplCompat", "Calling a method in the system process without a qualified user: ${_Debug.getCallers(5)}")
  }
}

fun validateServiceIntent(context: Context, service: Intent) {
  // An intent counts as implicit only when it names neither a component nor a package; apps
  // targeting Lollipop or later get an exception, and older targets only get a logged warning.
  if (service.component == null && service.`package` == null) {
    if (context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
      throw IllegalArgumentException("Service Intent must be explicit: $service")
    } else {
      val callers = _Debug.getCallers(2, 3)
      Log.w("ContextImplCompat", "Implicit intents with startService are not safe: $service $callers")
    }
  }
}

@VisibleForTesting
private val loadedApkField: Field by lazy(LazyThreadSafetyMode.NONE) {
    Application::class.java.getDeclaredField("mLoadedApk")
  }

@VisibleForTesting
private val activityThreadField: Field by lazy(LazyThreadSafetyMode.NONE) {
    LoadedApk::class.java.getDeclaredField("mActivityThread")
      .apply {
        // Ensure we proceed even for non-public API
        isAccessible = true
    }
  }

fun extractLoadedApk(context: Context): LoadedApk {
  // The cast throws ClassCastException when applicationContext is not an Application.
  val application = context.applicationContext as Application

    return loadedApkField.get(application) as LoadedApk
  }

fun extractActivityThread(context: Context): ActivityThread {
    val loadedApk = extractLoadedApk(context)

    return activityThreadField.get(loadedApk) as ActivityThread
  }
/**
 * The return type is Nothing, so every branch must throw, and callers can treat the call as ending
 * their own path.
 */
fun rethrowFromSystemServerCompat(e: RemoteException): Nothing {
    if (SDK_INT >= Build.VERSION_CODES.N) {
      RemoteExceptionApi24.rethrowFromSystemServer(e)
    } else {
      throw RuntimeException("Failure from system", e)
    }
  }

fun prepareToLeaveProcessCompat(intent: Intent, context: Context) {
    // Since SDK 24 (N) the method takes a Context
    if (SDK_INT >= Build.VERSION_CODES.N) {
      prepareToLeaveProcessMethod(intent, context)
    } else {
      prepareToLeaveProcessMethodLegacy(intent)
    }
  }

@VisibleForTesting
@Suppress("DEPRECATION")
private val setAllowFdsMethod: Method by lazy(LazyThreadSafetyMode.NONE) {
    Intent::class.java.getDeclaredMethod("setAllowFds", Boolean::class.java)
  }

@VisibleForTesting
private val prepareToLeaveProcessMethodLegacy: Method by lazy(LazyThreadSafetyMode.NONE) {
    Intent::class.java.getDeclaredMethod("prepareToLeaveProcess")
  }

@VisibleForTesting
@Suppress("DEPRECATION")
private val prepareToLeaveProcessMethod: Method by lazy(LazyThreadSafetyMode.NONE) {
    Intent::class.java.getDeclaredMethod("prepareToLeaveProcess", Context::class.java)
  }

fun getActivityToken(context: Context): IBinder? {
    val activity = unwrapActivity(context)
    // The result is null when no Activity is found in the context's wrapper chain.
    return if (activity != null) getActivityTokenMethod(activity) as IBinder? else null
  }

@VisibleForTesting
private val getActivityTokenMethod: Method by lazy(LazyThreadSafetyMode.NONE) {
    Activity::class.java.getDeclaredMethod("getActivityToken")
  }

private fun unwrapActivity(context: Context): Activity? {
    var currentContext: Context? = context
    // This follows baseContext links: a ContextWrapper around an Activity yields that Activity
    // after one step, and a chain ending in a context that is neither yields null.
    while (true) {
      when (currentContext) {
        is Activity -> return currentContext
        is ContextWrapper -> currentContext = currentContext.baseContext
        else -> return null
      }
    }
  }

@VisibleForTesting
@delegate:RequiresApi(26)
private val getServiceMethod: Method by lazy(LazyThreadSafetyMode.NONE) {
  ActivityManager::class.java.getDeclaredMethod("getService")
}

fun activityManagerService(): IActivityManager =
    if (SDK_INT >= Build.VERSION_CODES.O) {
    getServiceMethod(null) as IActivityManager

  } else {
    ActivityManagerNative.getDefault()
  }
}
