/*
 * Returns the raw, untyped autostart intent value from a package's manifest application meta-data,
 * or null when none is stored.
 */
package sos.cc.api.intent;

import android.content.pm.PackageManager;
import android.os.Bundle;

public final class AutoStartIntent {

    public static Object readSpec(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException to the caller if no package by that name is installed.
        final Bundle metaData = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData;
        if (metaData != null) {
            return metaData.get("io.torronix.cc.sdk.autostart.INTENT");
        }
        else {
            return null;
        }
    }

}
