/*
 * Builds the menu item ids an action mode may keep: the four framework cut, copy, paste and
 * select-all ids, plus the same four actions looked up by name in a package's resources. Both
 * factories fill a list, drop the lookups that failed and hand the rest to
 * LoadedAllowedMenuItemIds. The fallback factory is picked once, by API level.
 */
package io.torronix.webkit

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.view.Menu
import android.view.MenuItem

private val DEFAULT_ALLOWED_MENU_ITEM_IDS = listOf(
    android.R.id.cut,
    android.R.id.copy,
    android.R.id.paste,
    android.R.id.selectAll,
)

/**
 * API 23 and up use the factory that can keep Callback2 callbacks; older releases use the plain
 * one.
 */
internal val FallbackConstrainedActionModeCallbackFactory: (AllowedMenuItemIds) -> ConstrainedActionModeCallbackFactory =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        ::FallbackConstrainedActionModeCallbackFactoryApi23
    } else {
        ::FallbackConstrainedActionModeCallbackFactoryApi19
    }

fun AllowedMenuItemIds(
    context: Context,
    packageName: String,
    resourcePrefix: String?,
): AllowedMenuItemIds {
    // If the package is not installed, the exception is swallowed and only the four framework ids
    // remain.
    val list = DEFAULT_ALLOWED_MENU_ITEM_IDS.toMutableList()
    try {
        val resources = context.packageManager.getResourcesForApplication(packageName)
        collect(resources, packageName, resourcePrefix, list)
        // getIdentifier returns 0 for resource ids that do not exist
        list.removeAll { it == 0 }
    } catch (e: PackageManager.NameNotFoundException) {
    }
    return LoadedAllowedMenuItemIds(list)
}

fun AllowedMenuItemIds(
    resources: Resources,
    packageName: String,
    resourcePrefix: String?,
): AllowedMenuItemIds {
    return LoadedAllowedMenuItemIds(
        DEFAULT_ALLOWED_MENU_ITEM_IDS.toMutableList()
            .apply {
                collect(resources, packageName, resourcePrefix, this)
                // getIdentifier returns 0 for resource ids that do not exist
                removeAll { it == 0 }
            }
    )
}

/**
 * Appends exactly four ids, in a fixed order; a missing resource adds 0, which callers remove.
 */
private fun collect(resources: Resources, packageName: String, resourcePrefix: String?, list: MutableList<Int>) {
    list += resources.getIdentifier("select_action_menu_select_all", "id", packageName, resourcePrefix)
    list += resources.getIdentifier("select_action_menu_copy", "id", packageName, resourcePrefix)
    list += resources.getIdentifier("select_action_menu_paste", "id", packageName, resourcePrefix)
    list += resources.getIdentifier("select_action_menu_cut", "id", packageName, resourcePrefix)
}

/**
 * With a prefix, only prefix plus name is tried. getIdentifier returns 0, not null, so the ?:
 * branch runs only when the prefix is null.
 */
private fun Resources.getIdentifier(name: String, defType: String, defPackage: String, prefix: String?): Int {
    return prefix?.let { getIdentifier(prefix + name, defType, defPackage) }
        ?: getIdentifier(name, defType, defPackage)
}

internal fun Menu.getItems(): Sequence<MenuItem> = sequence {
    for (i in 0 until size()) {
        yield(getItem(i))
    }
}
