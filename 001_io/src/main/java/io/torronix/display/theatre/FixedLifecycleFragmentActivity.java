/*
 * getLifecycle returns null only while this activity's own onSaveInstanceState is running, tracked
 * by a flag.
 */
package io.torronix.display.theatre;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

public class FixedLifecycleFragmentActivity extends FragmentActivity {
    private boolean isInOnSaveInstanceState = false;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        isInOnSaveInstanceState = true;
        try {
            super.onSaveInstanceState(outState);
        } finally {
            // Clearing the flag in finally stops it sticking at true if the superclass throws,
            // which would hide the lifecycle from then on.
            isInOnSaveInstanceState = false;
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        // No lifecycle is exposed while the instance state is being saved.
        return isInOnSaveInstanceState ? null : super.getLifecycle();
    }
}
