/*
 * Small helpers for temp storage: finding the data directory, checking permissions and mount
 * state, loosening file modes, wrapping a value in a Provider and probing writability.
 */
package sos.extra.temp.shared

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Environment
import dagger.internal.DoubleCheck
import java.io.File
import java.io.IOException
import javax.inject.Provider
import sos.extra.android.permission.PermissionX

/**
 * The parent of filesDir is taken as the data directory; !! throws if filesDir has no parent.
 */
internal fun getDataDirCompat(context: Context) =
  context.filesDir.parentFile!!

internal fun canAccessCacheFileSystem(context: Context) =
  PermissionX.hasSelfPermission(
    context = context,
    permission = "android.permission.ACCESS_CACHE_FILESYSTEM",
  )

internal fun canWriteExternalStorage(context: Context) =
  PermissionX.hasSelfPermission(
    context = context,
    permission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
  )

internal fun isExternalStorageMounted() =
  Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

internal fun makeWorldExecutable(root: File, target: File) {
  require(root.isDirectory) { "$root must be a directory" }
  require(target.isDirectory) { "$target must be a directory" }
  // These checks make sure the upward walk below ends at root, since File.startsWith compares
  // whole path components.
  require(target.startsWith(root)) { "$target must start with $root" }

  // Marks every directory from target up to, but excluding, root as executable for everyone.
  var file = target
  // If target equals root, nothing changes; root itself is never marked.
  while (file != root) {
    file.setExecutable(true, false)
    file = file.parentFile!!
  }
}

@Suppress("SetWorldReadable")
@SuppressLint("SetWorldReadable")
internal fun makeWorldReadable(target: File) {
  target.setReadable(true, false)
}

/**
 * DoubleCheck caches the first get(), so every get() returns this same instance.
 */
internal fun <T> Provider(instance: T): Provider<T> =
  DoubleCheck.provider(Provider { instance })

internal fun canWriteInside(dir: File): Boolean =
  try {
    dir.apply { mkdirs() }.run {
      // The result is delete()'s return value: createTempFile already made the file, so
      // createNewFile() just returns false, and a successful delete() gives true.
      File.createTempFile("canWrite", null, this)
        .run {
          createNewFile()
          delete()
        }
    }
  } catch (ioe: IOException) {
    false
  }
