/*
 * Reads two restriction bits from permission flags and splits protectionLevel into base protection
 * and flag bits. From API 28 the platform getters are used; earlier, the same split is done by
 * masking.
 */
@file:JvmName("PermissionInfoCompat")

package sos.extra.android.permission

import android.annotation.TargetApi
import android.content.pm.PermissionInfo
import android.os.Build

// PermissionInfo.FLAG_HARD_RESTRICTED
@get:TargetApi(29)
val PermissionInfo.isHardRestricted: Boolean get() =
    (flags and 4) != 0

// PermissionInfo.FLAG_IMMUTABLY_RESTRICTED
@get:TargetApi(29)
val PermissionInfo.isImmutablyRestricted: Boolean get() =
    (flags and 0x10) != 0

/**
 * Keeps only the base bits, so a level with extra flags reports just its base protection.
 */
@get:JvmName("getProtection")
val PermissionInfo.protectionCompat: Int get() =
    if (Build.VERSION.SDK_INT >= 28) protection else protectionLevel and PermissionInfo.PROTECTION_MASK_BASE

/**
 * Takes the complement of the base mask, so the two getters together cover every bit of
 * protectionLevel.
 */
@get:JvmName("getProtectionFlags")
val PermissionInfo.protectionFlagsCompat: Int get() =
    if (Build.VERSION.SDK_INT >= 28) protectionFlags else protectionLevel and PermissionInfo.PROTECTION_MASK_BASE.inv()
