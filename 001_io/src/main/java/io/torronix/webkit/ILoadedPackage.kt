/*
 * Supplies the loaded package's PackageInfo, which may be null; the lookup can throw reflection
 * exceptions.
 */
package io.torronix.webkit

import android.content.pm.PackageInfo
import java.lang.reflect.InvocationTargetException

internal interface ILoadedPackage {
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun getPackageInfo(): PackageInfo?
}
