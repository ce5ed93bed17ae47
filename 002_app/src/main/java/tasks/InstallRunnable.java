package tasks;

import io.torronix.open.InstallerActivity;

/** The install work of an InstallerActivity, which UpdateChecker runs on its own thread. */
public final class InstallRunnable {
    public final InstallerActivity activity;

    public InstallRunnable(InstallerActivity activity) {
        this.activity = activity;
    }
}
