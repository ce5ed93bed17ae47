/*
 * Wraps calls to a content provider found by a subclass-supplied authority, returning the
 * provider's result Bundle or an input stream. Each request first goes through one cached unstable
 * client; if the provider process has died (DeadObjectException), that client is dropped and the
 * same request is retried once through a stable client that is released right after. A missing
 * provider surfaces as ClassNotFoundException, which the version getters turn into 0. The inner
 * clients build their requests on call, sharing the outer instance's cached client.
 */
package io.torronix.dm.provider

import android.annotation.SuppressLint
import android.content.ContentProviderClient
import android.content.ContentResolver
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.DeadObjectException
import java.io.InputStream

abstract class BaseUidClient(private val cr: ContentResolver) {

    /**
     * Read on every acquire and by resolveServerPackageName, so it must be usable as soon as the
     * first request is made.
     */
    protected abstract val authority: String

    val version: VersionClient = VersionClient()
    val systemProperties: SystemPropertiesClient = SystemPropertiesClient()

    /**
     * Only assigned inside the two synchronized methods below; null means the next request
     * acquires a new client.
     */
    @Volatile
    private var unstableClient: ContentProviderClient? = null

    /**
     * Synchronized with release, so concurrent callers share one client and the non-null assertion
     * below cannot see a value cleared by another thread mid-method.
     */
    @Synchronized
    private fun acquireUnstableContentProvider(): ContentProviderClient {
        if (unstableClient == null) {
            unstableClient = cr.acquireUnstableContentProviderClient(authority) ?: onProviderNotFound()
        }
        return unstableClient!!
    }

    @Synchronized
    private fun releaseUnstableContentProvider() {
        unstableClient?.release()
        unstableClient = null
    }

    /**
     * Not cached: every caller must release it, which call and openInputStream do in finally
     * blocks.
     */
    @SuppressLint("Recycle")
    private fun acquireStableContentProvider(): ContentProviderClient {
        return cr.acquireContentProviderClient(authority) ?: onProviderNotFound()
    }

    /**
     * Returning Nothing lets it sit on the right of the elvis operator in both acquire methods.
     */
    private fun onProviderNotFound(): Nothing {
        throw ClassNotFoundException("No provider found for authority '$authority'. Server app isn't installed.")
    }

    /**
     * A null Bundle is turned into IllegalStateException and is not retried; only
     * DeadObjectException triggers the single stable retry, and a failure there propagates to the
     * caller.
     */
    fun call(method: String, arg: String? = null, extras: Bundle? = null): Bundle {
        val client = acquireUnstableContentProvider()
        return try {
            client.call(method, arg, extras) ?: throw IllegalStateException("Provider returned null.")
        } catch (e: DeadObjectException) {
            // Drops the dead cached client so later requests reconnect instead of failing again on
            // it.
            releaseUnstableContentProvider()
            // Retry using stable content provider
            val stableClient = acquireStableContentProvider()
            try {
                stableClient.call(method, arg, extras) ?: throw IllegalStateException("Provider returned null.")
            } finally {
                // Runs whether the call succeeds or throws, so each retry acquires and releases
                // exactly one stable client.
                stableClient.release()
            }
        }
    }

    /**
     * Follows the same unstable-then-stable retry path as call; on the retry path the stable
     * client is released once the stream has been created.
     */
    protected fun openInputStream(url: Uri, mode: String): InputStream {
        val client = acquireUnstableContentProvider()
        return try {
            val fd = client.openAssetFile(url, mode) ?: throw IllegalStateException("Provider returned null.")
            fd.createInputStream()
        } catch (e: DeadObjectException) {
            releaseUnstableContentProvider()
            // Retry using stable content provider
            val stableClient = acquireStableContentProvider()
            try {
                val fd = stableClient.openAssetFile(url, mode) ?: throw IllegalStateException("Provider returned null.")
                fd.createInputStream()
            } finally {
                stableClient.release()
            }
        }
    }

    /**
     * Needed because getInt returns 0 for an absent key, which would be indistinguishable from a
     * real 0 result.
     */
    protected fun checkReturnValuePresent(result: Bundle) {
        if (!result.containsKey("return")) {
            throw IllegalStateException("Missing return value.")
        }
    }

    /**
     * Throws NameNotFoundException when no installed package declares a provider for the
     * authority.
     */
    fun resolveServerPackageName(pm: PackageManager): String {
        val packageName = pm.resolveContentProvider(authority, 0)?.packageName
        return packageName ?: throw PackageManager.NameNotFoundException()
    }

    /**
     * Methods for querying version information.
     */
    inner class VersionClient {
        /**
         * Retrieves api version code from the server.
         *
         * @return api version
         */
        val apiVersion: Int
            get() {
                try {
                    val result = call("api.version.get")
                    checkReturnValuePresent(result)
                    return result.getInt("return")
                } catch (e: ClassNotFoundException) {
                    return 0
                }
            }

        /**
         * Retrieves version code of current server application.
         *
         * @return version code
         */
        val serverVersionCode: Int
            get() {
                try {
                    val result = call("app.version_code.get")
                    checkReturnValuePresent(result)
                    return result.getInt("return")
                } catch (e: ClassNotFoundException) {
                    return 0
                }
            }

    }

    /**
     * Methods for setting system properties: "system_properties."
     */
    inner class SystemPropertiesClient {
        /**
         * Updates system property of the server.
         *
         * @param key   Name of the property to be updated.
         * @param value New value of the property.
         */
        fun set(key: String, value: String?) {
            // The value may be null and travels in extras while the key goes as the call's string
            // argument.
            val args = Bundle().apply {
                putString("value", value)
            }

            call("system_properties.set", key, args)
        }
    }
}
