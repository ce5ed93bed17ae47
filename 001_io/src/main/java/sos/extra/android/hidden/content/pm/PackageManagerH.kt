package sos.extra.android.hidden.content.pm

import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.IPackageDeleteObserver
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.Process

/**
 * The hidden PackageManager calls of a system app: installing, deleting, granting and choosing the
 * home activity. Each needs its platform permission.
 */
object PackageManagerH {

    /**
     * The install call that API 29 dropped, reached by name. [callback] gets the package name and
     * the legacy install code (1 for success).
     */
    @JvmStatic
    fun installPackageCompat(pm: PackageManager, uri: Uri, flags: Int, callback: (String?, Int) -> Unit) {
        val observerClass = Class.forName("android.content.pm.IPackageInstallObserver")
        // The observer's one-way call arrives as a plain transaction: the package name, then the
        // code.
        val binder = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                if (code != FIRST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags)
                data.enforceInterface(observerClass.name)
                callback(data.readString(), data.readInt())
                return true
            }
        }
        val observer = Class.forName(observerClass.name + "\$Stub")
            .getMethod("asInterface", IBinder::class.java).invoke(null, binder)
        PackageManager::class.java
            .getMethod("installPackage", Uri::class.java, observerClass, Int::class.javaPrimitiveType, String::class.java)
            .invoke(pm, uri, observer, flags, null)
    }

    /**
     * [callback] gets the package name and the legacy delete code (1 for success).
     */
    @JvmStatic
    fun deletePackageCompat(pm: PackageManager, packageName: String, flags: Int, callback: (String?, Int) -> Unit) {
        pm.deletePackage(packageName, object : IPackageDeleteObserver.Stub() {
            override fun packageDeleted(packageName: String?, returnCode: Int) = callback(packageName, returnCode)
        }, flags)
    }

    @JvmStatic
    fun getUidForSharedUser(pm: PackageManager, sharedUserId: String): Int = pm.getUidForSharedUser(sharedUserId)

    @JvmStatic
    fun grantRuntimePermissionCompat(pm: PackageManager, packageName: String, permission: String) =
        pm.grantRuntimePermission(packageName, permission, Process.myUserHandle())

    @JvmStatic
    fun replacePreferredActivityCompat(
        pm: PackageManager,
        filter: IntentFilter,
        match: Int,
        set: Array<ComponentName>,
        activity: ComponentName,
    ) = pm.replacePreferredActivity(filter, match, set, activity)
}
