/*
 * Provides temp files under shared/<dirName> inside the app data directory and opens them to other
 * apps. The data directory gets execute permission for everyone, and each created file is passed
 * to makeWorldReadable. create refuses to run unless canPublishDataDirectory holds.
 */
package sos.extra.temp.shared

import android.content.Context
import android.os.Build
import java.io.File
import java.io.IOException
import sos.extra.selinux.SELinuxCompat

class AppSharedDirectory(
    private val context: Context,
    private val dirName: String
) : DirectoryTempStorage() {

    init {
        // A name such as "a/b" or ".tmp" throws IllegalArgumentException here, so the target stays
        // exactly one visible level below shared.
        require(!dirName.contains(File.separator)) { "subdirName must be a simple name." }
        require(!dirName.startsWith(".")) { "subdirName must not start with a dot." }
    }

    private fun getRoot(): File {
        return getDataDirCompat(context)
    }

    override fun getDir(): File {
        val dataDir = getRoot()

        // Execute for all users lets other apps traverse into shared/dirName without listing the
        // data directory.
        dataDir.setExecutable(true, false)

        val sharedDir = File(dataDir, "shared")
        val targetDir = File(sharedDir, dirName)
        targetDir.mkdirs()
        // mkdirs also returns false when the directory already exists, so success is judged by
        // isDirectory instead.
        if (!targetDir.isDirectory) {
            throw IOException("Failed to mkdirs: $targetDir")
        }

        makeWorldExecutable(dataDir, targetDir)

        return targetDir
    }

    override fun canCreate(): Boolean {
        return canPublishDataDirectory()
    }

    override fun create(prefix: String, suffix: String, block: File.() -> Unit): File {
        if (!canPublishDataDirectory()) {
            throw IOException("Directory not world-accessible: ${getRoot()}")
        }
        return super.create(prefix, suffix) {
            block()

            // This runs after the caller's block so the permissions cover the finished content. If
            // block throws, the base class deletes the file and this step is skipped.
            makeWorldReadable(this)
        }
    }

    companion object {
        /**
         * Whether the app data directory can be opened up to other apps:
         * before Android N, or when SELinux is not enforcing.
         */
        fun canPublishDataDirectory(): Boolean {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                    || !SELinuxCompat.isSELinuxEnforced()
        }
    }
}
