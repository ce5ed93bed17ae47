/*
 * Combines several PackagePermissions providers into one and tries them in list order. The check
 * answers true as soon as any delegate can grant development permissions. Each grant call returns
 * on the first delegate that finishes without throwing, and records the failures of the delegates
 * tried before it.
 */
package sos.control.pm.permissions

import java.util.concurrent.CancellationException
import javax.inject.Provider

internal class SwitchingPackagePermissionsImpl(delegates: List<Provider<out PackagePermissions>>) :
        PackagePermissions {
    private val delegates: List<Provider<out PackagePermissions>> = delegates

    public override suspend fun canGrantDevelopment(): Boolean {
        for (delegate in delegates) {
            // This short-circuits, so later providers are not even obtained once one reports true;
            // an empty list yields false.
            if (delegate.get().canGrantDevelopment()) {
                return true
            }
        }

        return false
    }

    public override suspend fun grant(packageName: String, permissionName: String): Unit {
        val exceptions: MutableList<Throwable> = ArrayList()
        for (delegate in delegates) {
            try {
                return delegate.get().grant(packageName, permissionName)
            } catch (e: CancellationException) {
                throw e
            } catch (any: Throwable) {
                exceptions.add(any)
            }
        }

        if (delegates.isEmpty()) {
            throw UnsupportedOperationException("No PackagePermissions available to grant.")
        }

        if (exceptions.isEmpty()) {
            throw SecurityException("No PackagePermissions permitted to grant.")
        } else {
            // For example, if two delegates throw, both of their exceptions are attached to this
            // one in the order they were tried.
            val exception: IllegalStateException = IllegalStateException("Failed to grant.")
            for (suppressed in exceptions) {
                exception.addSuppressed(suppressed)
            }

            throw exception
        }
    }

    /**
     * Each delegate gets the whole list, so a delegate that fails partway may already have granted
     * some names before the next delegate retries the full list.
     */
    public override suspend fun grant(packageName: String, permissionNames: List<String>): Unit {
        val exceptions: MutableList<Throwable> = ArrayList()
        for (delegate in delegates) {
            try {
                return delegate.get().grant(packageName, permissionNames)
            } catch (e: CancellationException) {
                throw e
            } catch (any: Throwable) {
                exceptions.add(any)
            }
        }

        if (delegates.isEmpty()) {
            throw UnsupportedOperationException("No PackagePermissions available to grant.")
        }

        if (exceptions.isEmpty()) {
            throw SecurityException("No PackagePermissions permitted to grant.")
        } else {
            val exception: IllegalStateException = IllegalStateException("Failed to grant.")
            for (suppressed in exceptions) {
                exception.addSuppressed(suppressed)
            }

            throw exception
        }
    }
}
