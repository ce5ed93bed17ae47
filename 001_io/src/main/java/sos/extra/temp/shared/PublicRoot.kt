/*
 * Creates temp files directly in the parent of the public Temp directory. Each file name is
 * prefixed with the package name and dirName to keep files apart.
 */
package sos.extra.temp.shared

import android.content.Context
import android.os.Environment
import java.io.File

class PublicRoot(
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
        // getDir creates no directory here, and !! throws NullPointerException if the path has no
        // parent.
        return Environment.getExternalStoragePublicDirectory("Temp").parentFile!!
    }

    override fun canCreate(): Boolean {
        return canWriteExternalStorage(context)
                && isExternalStorageMounted() || canWriteInside(getDir())
    }

    override fun create(prefix: String, suffix: String, block: File.() -> Unit): File {
        // For example, with package com.example.app, dirName Temp and prefix img, names start
        // com.example.app_Temp_img, followed by createTempFile's random part and the suffix.
        return super.create("${appName}_${dirName}_$prefix", suffix, block)
    }
}
