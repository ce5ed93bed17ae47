/*
 * Builds the second set of status-bar disable flags, where each flag is 0 on API levels that lack
 * it, so the combined mask only carries bits the running platform supports.
 */
@file:JvmName("StatusBarConstants")

package io.torronix.feature.cosu.domain

import android.os.Build

private val DISABLE2_QUICK_SETTINGS = if (Build.VERSION.SDK_INT >= 23) 0x01 else 0
private val DISABLE2_SYSTEM_ICONS = if (Build.VERSION.SDK_INT >= 28) 0x02 else 0
private val DISABLE2_NOTIFICATION_SHADE = if (Build.VERSION.SDK_INT >= 28) 0x04 else 0
private val DISABLE2_GLOBAL_ACTIONS = if (Build.VERSION.SDK_INT >= 28) 0x08 else 0
internal val DISABLE2_ROTATE_SUGGESTIONS = if (Build.VERSION.SDK_INT >= 28) 0x10 else 0
/**
 * For example, on API 28+ the mask is 0x1F, on API 23–27 it is 0x01, and below 23 it is 0.
 */
internal val DISABLE2_MASK =
    DISABLE2_QUICK_SETTINGS or
            DISABLE2_SYSTEM_ICONS or
            DISABLE2_NOTIFICATION_SHADE or
            DISABLE2_GLOBAL_ACTIONS or
            DISABLE2_ROTATE_SUGGESTIONS
