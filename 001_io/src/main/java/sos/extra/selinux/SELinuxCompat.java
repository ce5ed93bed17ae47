/*
 * Reports whether SELinux is enabled and enforcing, preferring the platform SELinux API and
 * falling back when it cannot be linked. When it cannot be linked, enabled defaults to true and
 * enforcement is read from sysfs; if that read fails, enforcement is assumed to equal enabled.
 */
package sos.extra.selinux;

import android.os.SELinux;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class SELinuxCompat {

    public static boolean isSELinuxEnabled() {
        try {
            return SELinux.isSELinuxEnabled();
        } catch (LinkageError e) {
            return true;
        }
    }

    public static boolean isSELinuxEnforced() {
        try {
            // Also true when the platform reports not enforcing but the sysfs file reads '1'.
            return SELinux.isSELinuxEnforced() || isSELinuxEnforcedCompat();
        } catch (LinkageError e) {
            try {
                return isSELinuxEnforcedCompat();
            } catch (IOException ignored) {
                return isSELinuxEnabled();
            }
        } catch (IOException e) {
            return isSELinuxEnabled();
        }
    }

    private static boolean isSELinuxEnforcedCompat() throws IOException {
        final File fileSelinuxEnforce = new File("/sys/fs/selinux/enforce");
        try (InputStream is = new FileInputStream(fileSelinuxEnforce)) {
            int c = is.read();
            // Only a first byte of '1' means enforcing; '0' or an empty file (read returns -1)
            // yields false.
            return c == '1';
        }
    }

}
