package sos.extra.temp.shared

import android.content.Context
import java.io.File
import sos.codegen.switching.annotation.CheckingMethod
import sos.codegen.switching.annotation.PerformingMethod

/**
 * Stores in shared directories to allow transfer of files to other applications.
 *
 * The priority on selecting a location:
 * - cache (if requested)
 * - External Storage
 * - app data directory (only if it can be made world-accessible)
 */
class SharedTempFiles(
    private val delegate: TempStorage
) : TempStorage {

    class Factory(
        private val context: Context
    ) {
        /**
         * Only canAlwaysCreate uses this; PublicRoot.canCreate ignores the directory name.
         */
        private val publicRootTest = PublicRoot(context, "Temp")

        /**
         * The flag is ignored; this behaves exactly like the one-argument constructor.
         */
        @Suppress("UNUSED_PARAMETER")
        constructor(context: Context, unused: Boolean) : this(context)

        /**
         * Priority list of shared directories to use.
         *
         * @param includeCache Whether to try the /cache file system first.
         */
        fun create(dirName: String, includeCache: Boolean): SharedTempFiles {
            // Insertion order is the priority order handed to the switching storage.
            val storages = mutableListOf<TempStorage>().apply {
                if (includeCache) {
                    add(CacheDirectory(context, dirName))
                }
                add(PublicDirectory(context, dirName))
                add(AppSharedDirectory(context, dirName))
            }
            return create(storages)
        }

        /**
         * Checks each location in the order create uses, but tests the external storage root, not
         * PublicDirectory's own path.
         */
        fun canAlwaysCreate(includeCache: Boolean): Boolean {
            if (includeCache && canAccessCacheFileSystem(context)) {
                return true
            }
            if (publicRootTest.canCreate()) {
                return true
            }
            if (AppSharedDirectory.canPublishDataDirectory()) {
                return true
            }
            return false
        }

        /**
         * Combines [storages] into a single switching storage.
         *
         * @param storages Priority list. High priorities first.
         */
        fun create(storages: List<TempStorage>): SharedTempFiles {
            // A SharedTempFiles already holds a switching delegate, so nesting one would switch
            // inside a switch.
            require(storages.none { it is SharedTempFiles }) { "Nesting SharedTempFiles is forbidden." }
            val delegate = TempStorageFactory.switching(
                storages.map { Provider(it) }
            )
            return SharedTempFiles(delegate)
        }
    }

    @CheckingMethod
    override fun canCreate(): Boolean {
        return delegate.canCreate()
    }

    @PerformingMethod
    override fun create(prefix: String, suffix: String, block: File.() -> Unit): File {
        return delegate.create(prefix, suffix, block)
    }
}
