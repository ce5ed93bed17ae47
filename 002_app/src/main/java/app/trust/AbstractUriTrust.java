package app.trust;

import android.net.Uri;
import android.os.Process;

import kotlin.jvm.internal.Intrinsics;

/**
 * Trusts only the own UID and requests for the setup APK path; subclasses may trust more.
 */
public abstract class AbstractUriTrust implements UriTrust {

    /**
     * Throws SecurityException when isTrusted is false; a null uri throws NullPointerException
     * first.
     */
    public void enforceTrusted(String packageName, int uid, Uri uri) {
        if (uri == null) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            throw null;
        }
        if (!isTrusted(packageName, uid, uri)) {
            throw new SecurityException("Application " + packageName + " with UID " + uid + " isn't trusted.");
        }
    }

    public boolean isTrusted(String packageName, int uid, Uri uri) {
        if (uri == null) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            throw null;
        }
        // The own UID is trusted for any URI, before the path is even read.
        if (uid == Process.myUid()) {
            // Allow everything for myself.
            return true;
        }
        String path2 = uri.getPath();
        if (path2 == null) {
            return false;
        }
        // Compare the path without its leading slash.
        String relativePath = path2.startsWith("/") ? path2.substring("/".length()) : path2;
        if (Intrinsics.areEqual(relativePath, "setup/sos.apk")) {
            return true;
        }
        return false;
    }
}
