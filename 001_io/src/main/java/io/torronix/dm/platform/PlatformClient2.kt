/*
 * Binds the whitelist helper to one package name, so an app can query its own whitelist, blacklist
 * and API-access state without passing its name each time.
 */
package io.torronix.dm.platform

import android.content.ContentResolver

import androidx.annotation.IntRange

class PlatformClient2(
    cr: ContentResolver,
    packageName: String,
) : BasePlatformClient(cr) {
    val whitelist = WhitelistClient2(this, packageName)

    class WhitelistClient2(
        client: PlatformClient2,
        private val packageName: String,
    ) : BasePlatformClient.WhitelistClient(client) {
        fun isThisAppWhitelisted() = isAppWhitelisted(packageName)
        fun isThisAppBlacklisted() = isAppBlacklisted(packageName)

        fun hasThisAppAccess(@IntRange(from = 1) api: Int) = hasAccess(packageName, api)
    }
}
