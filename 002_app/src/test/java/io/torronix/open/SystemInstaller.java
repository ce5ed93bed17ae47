package io.torronix.open;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPackageInstaller;

/**
 * The system's part of a PackageInstaller session: keeps the bytes written and the status receiver of the
 * commit, and answers later through {@link #report}, as the system does (Robolectric's own session answers
 * at once, without the status extras).
 */
@Implements(PackageInstaller.Session.class)
public class SystemInstaller extends ShadowPackageInstaller.ShadowSession {
    public static ByteArrayOutputStream written;
    public static IntentSender statusReceiver;

    public static void reset() {
        written = null;
        statusReceiver = null;
    }

    @Implementation
    @Override
    protected OutputStream openWrite(String name, long offsetBytes, long lengthBytes) {
        return written = new ByteArrayOutputStream();
    }

    @Implementation
    @Override
    protected void commit(IntentSender statusReceiver) {
        SystemInstaller.statusReceiver = statusReceiver;
    }

    /** Sends the outcome of the committed session with the extras the system fills in. */
    public static void report(Context context, Intent extras) throws IntentSender.SendIntentException {
        statusReceiver.sendIntent(context, 0, extras, null, null);
    }

    /** Waits for the thread that InstallerActivity starts. */
    public static void awaitInstallerThread() throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("Installer")) {
                thread.join(10000);
            }
        }
    }
}
