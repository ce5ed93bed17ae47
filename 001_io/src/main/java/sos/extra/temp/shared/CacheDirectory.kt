/*
 * Provides temp files at /cache/<packageName>/<dirName> so that other apps can read them.
 * canCreate defers to canAccessCacheFileSystem. Each file goes through makeWorldReadable after the
 * caller's block.
 */
package sos.extra.temp.shared

import android.content.Context
import java.io.File
import java.io.IOException

class CacheDirectory(
    private val context: Context,
    private val dirName: String
) : DirectoryTempStorage() {

    init {
        require(!dirName.contains(File.separator)) { "subdirName must be a simple name." }
        require(!dirName.startsWith(".")) { "subdirName must not start with a dot." }
    }

    private val appName: String
        get() = context.packageName

    override fun getDir(): File {
        val cacheDir = File("/cache")
        // For example, package com.example.app with dirName img gives /cache/com.example.app/img.
        val targetDir = File(cacheDir, "$appName/$dirName")
        targetDir.mkdirs()
        if (!targetDir.isDirectory) {
            throw IOException("Failed to mkdirs: $targetDir")
        }

        makeWorldExecutable(cacheDir, targetDir)

        return targetDir
    }

    override fun canCreate(): Boolean {
        return canAccessCacheFileSystem(context)
    }

    /**
     * Unlike AppSharedDirectory, this does not recheck canCreate before creating the file.
     */
    override fun create(prefix: String, suffix: String, block: File.() -> Unit): File {
        return super.create(prefix, suffix) {
            block()

            makeWorldReadable(this)
        }
    }
}
