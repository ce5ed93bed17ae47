/*
 * These extensions build a ComponentName from activity or service info and change a component's
 * enabled state only when it differs from the target, logging each change. Each write reads the
 * current state first, so repeated calls leave the setting untouched.
 */
@file:JvmName("PackageManagerX")
@file:Suppress("unused")

package sos.extra.android.pm

import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import timber.log.Timber

fun ActivityInfo.componentName(): ComponentName = ComponentName(packageName, name)
fun ServiceInfo.componentName(): ComponentName = ComponentName(packageName, name)

/**
 * The states 0, 1 and 2 written and compared here are the platform's default, enabled and disabled
 * states. A component enabled only by its manifest reads as 0, so it is still written.
 */
inline fun PackageManager.enableComponent(component: ComponentName, flags: Int = 1) {
    if (!isComponentExplicitlyEnabled(component)) {
        Timber.d { "Enabling $component..." }
        setComponentEnabledSetting(component, 1, flags)
    }
}

inline fun PackageManager.resetComponent(component: ComponentName, flags: Int = 1) {
    if (!isComponentDefault(component)) {
        Timber.d { "Resetting $component..." }
        setComponentEnabledSetting(component, 0, flags)
    }
}

inline fun PackageManager.disableComponent(component: ComponentName, flags: Int = 1) {
    if (!isComponentExplicitlyDisabled(component)) {
        Timber.d { "Disabling $component..." }
        setComponentEnabledSetting(component, 2, flags)
    }
}

fun PackageManager.isComponentExplicitlyEnabled(component: ComponentName): Boolean =
    getComponentEnabledSetting(component) == 1

fun PackageManager.isComponentDefault(component: ComponentName): Boolean =
    getComponentEnabledSetting(component) == 0

fun PackageManager.isComponentExplicitlyDisabled(component: ComponentName): Boolean =
    getComponentEnabledSetting(component) == 2
