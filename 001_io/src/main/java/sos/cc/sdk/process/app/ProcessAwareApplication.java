package sos.cc.sdk.process.app;

import android.app.Application;
import android.content.Context;

/**
 * Application that calls {@link #onProcessStarted()} as soon as its base context is attached.
 */
public class ProcessAwareApplication extends Application {
    @Override
    public void attachBaseContext(Context base) {
        // The base context must be attached before the hook runs, so subclasses can use it there.
        super.attachBaseContext(base);
        onProcessStarted();
    }

    /**
     * Called once per process, before the Application's onCreate.
     */
    protected void onProcessStarted() {
    }

    @Override
    public Context getApplicationContext() {
        return this; // return process-aware context
    }
}
