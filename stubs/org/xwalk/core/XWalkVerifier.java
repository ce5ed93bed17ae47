// Plain stand-in for Crosswalk's XWalkVerifier (org.xwalk.core; see XWalkView.java): no Crosswalk
// runtime package is known here, so none passes.
package org.xwalk.core;

import android.content.pm.PackageInfo;

public final class XWalkVerifier {

    public static void verifyPackage(PackageInfo packageInfo) {
        throw new SecurityException("Not a known Crosswalk runtime: " + packageInfo.packageName);
    }
}
