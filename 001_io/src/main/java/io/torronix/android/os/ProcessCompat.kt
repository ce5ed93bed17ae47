/*
 * Tells whether the running process has the application's declared main process name.
 */
@file:JvmName("ProcessCompat")

package io.torronix.android.os

import android.content.Context
import sos.cc.sdk.process.ProcessCompat

fun Context.isInMainProcess(): Boolean =
	ProcessCompat.processName == applicationInfo.processName
