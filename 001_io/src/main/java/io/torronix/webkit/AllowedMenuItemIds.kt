/*
 * Declares one operation that applies a set of allowed item ids to a Menu.
 */
package io.torronix.webkit

import android.view.Menu

interface AllowedMenuItemIds {
    fun applyTo(menu: Menu)
}
