/*
 * Static helpers around XWalk: disabling it in this process, looking up the installed
 * org.xwalk.core package with its signatures, and toggling remote debugging, which needs
 * initialization to have succeeded.
 */
package sos.extra.xwalk.compat

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import org.xwalk.core.XWalkPreferences
import org.xwalk.core.XWalkVerifier

object XWalkViewCompat {

    @JvmStatic
    fun disableXWalkView() {
        XWalkInitializerCompat.disable()
    }

    @JvmStatic
    @SuppressLint("PackageManagerGetSignatures")
    fun getCurrentXWalkViewPackage(context: Context): PackageInfo? {
        // Any failure, such as a missing package or a verification error, yields null instead of
        // propagating.
        return try {
            context.packageManager.getPackageInfo(
                    "org.xwalk.core",
                    PackageManager.GET_SIGNATURES).also {
                XWalkVerifier.verifyPackage(it!!)
            }
        } catch (e: Throwable) {
            null
        }
    }

    @JvmStatic
    fun setWebContentsDebuggingEnabled(enable: Boolean) {
        XWalkInitializerCompat.checkInitialized()
        XWalkPreferences.setValue("remote-debugging", enable)
    }

}
