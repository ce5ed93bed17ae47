/*
 * Shows DebugFragment as the activity's entire content. The activity is subscribed to
 * ActivityBrightnessManager only while it is at least STARTED.
 */
package com.sellenia.kiosk.mobile.android.debug

import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import dagger.android.AndroidInjection

import io.torronix.display.theatre.misc.ActivityBrightnessManager

import javax.inject.Inject

import kotlinx.coroutines.launch

class DebugActivity : FragmentActivity() {

    @Inject
    internal lateinit var activityBrightnessManager: ActivityBrightnessManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        // commitNow attaches the fragment synchronously, and replace swaps out any fragment a
        // recreated activity had restored into that container.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, DebugFragment()).commitNow()
        lifecycleScope.launch {
            // The block is cancelled when the activity drops below STARTED and runs again on each
            // later start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                activityBrightnessManager.subscribe(this@DebugActivity)
            }
        }
    }
}
