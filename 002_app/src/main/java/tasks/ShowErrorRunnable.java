package tasks;

import android.app.Activity;
import android.widget.Toast;

import io.torronix.open.R;

/** Tells the user, on the UI thread, that the setup APK is missing from the installer. */
public final class ShowErrorRunnable implements Runnable {
    public final Activity activity;

    public ShowErrorRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, R.string.setup_missing, Toast.LENGTH_LONG).show();
    }
}
