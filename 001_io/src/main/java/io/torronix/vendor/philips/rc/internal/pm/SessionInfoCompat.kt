/*
 * Exposes a session's size on every API level, with the delegate chosen once when this file's
 * class initializes.
 */
@file:JvmName("SessionInfoCompat")

package io.torronix.vendor.philips.rc.internal.pm

import android.content.pm.PackageInstaller
import android.os.Build

private val IMPL: SessionInfoDelegate =
	if (Build.VERSION.SDK_INT >= 27) SessionInfoApi27 else SessionInfoApi21

val PackageInstaller.SessionInfo.sizeCompat: Long
	@JvmName("getSize")
	get() = IMPL.getSize(this)
