/*
 * Entry points for binding a service whose callbacks run on a Handler the caller supplies.
 * bindServiceCompat forwards to IMPL, which is chosen once by SDK level. The implementations below
 * SDK 24 use getOpPackageNameCompat, which gives an empty string below SDK 23, and
 * getUserIdentifier.
 */
@file:JvmName("ContextCompat")

package io.torronix.androidx.bindservice

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process

fun Context.bindServiceCompat(
    intent: Intent,
    flags: Int,
    handler: Handler,
    conn: ServiceConnection
): Boolean {
    return IMPL.bindService(this, intent, flags, handler, conn)
}

@SuppressLint("NewApi")
fun Context.getOpPackageNameCompat(): String {
    return if (Build.VERSION.SDK_INT >= 23) {
        opPackageName
    } else {
        ""
    }
}

fun getUserIdentifier(): Int {
    // The handle's hashCode is the numeric user id that ContextImplBase passes to the activity
    // manager.
    return Process.myUserHandle().hashCode()
}

/**
 * Checks run from the highest SDK down, so the first match wins; for example, SDK 26 gets
 * ContextImplApi24.
 */
private val IMPL: ContextImpl = when {
    Build.VERSION.SDK_INT >= 29 -> ContextImplApi29
    Build.VERSION.SDK_INT >= 24 -> ContextImplApi24
    Build.VERSION.SDK_INT >= 23 -> ContextImplApi23
    else -> ContextImplApi16
}

// Executor running on the main looper, created on first use.
private val mainExecutorCompatImpl: HandlerExecutor by lazy {
    HandlerExecutor(Handler(Looper.getMainLooper()))
}
