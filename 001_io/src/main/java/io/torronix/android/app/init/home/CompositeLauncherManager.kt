/*
 * Combines several LauncherManager providers into one. Reading the launcher always uses the first
 * delegate. Setting tries the delegates in list order and stops at the first one that reports it
 * can set the launcher.
 */
package io.torronix.android.app.init.home

import android.content.ComponentName
import javax.inject.Provider

internal class CompositeLauncherManager(
    private val delegateProviders: List<Provider<out LauncherManager>>
): LauncherManager {

    override suspend fun getLauncher() = getter.getLauncher()

    override suspend fun setLauncher(name: ComponentName) {
        val errors = mutableListOf<Throwable>()
        for (provider in delegateProviders) {
            try {
                with(provider.get()) {
                    if (canSetLauncher()) {
                        setLauncher(name)
                        return
                    }
                }
            } catch (e: Throwable) {
                // Failures from get, canSetLauncher or setLauncher are collected and the loop
                // moves on to the next delegate. If none succeeds, they are attached as suppressed
                // exceptions to the UnsupportedOperationException.
                errors += e
            }
        }
        throw UnsupportedOperationException("Failed to set launcher.").apply {
            errors.forEach { this.addSuppressed(it) }
        }
    }

    /**
     * Unlike setLauncher, this loop catches nothing, so an exception from any delegate propagates
     * to the caller.
     */
    override suspend fun canSetLauncher(): Boolean {
        for (provider in delegateProviders) {
            with(provider.get()) {
                if (canSetLauncher()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Calls get on the first provider at every access; an empty delegate list throws
     * IndexOutOfBoundsException here.
     */
    private val getter get() = delegateProviders[0].get()

}
