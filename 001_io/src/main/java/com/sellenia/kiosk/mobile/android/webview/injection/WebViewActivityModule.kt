package com.sellenia.kiosk.mobile.android.webview.injection

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.activity.result.ActivityResultRegistry
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import dagger.Module
import dagger.Provides

import io.torronix.display.theatre.R
import io.torronix.display.theatre.TheatreActivity
import io.torronix.display.theatre.misc.ActivitySize

import kotlinx.coroutines.CoroutineScope

/**
 * The TheatreActivity's own objects: its window, views (found in its layout, so they are asked for
 * only after setContentView), fragment manager, result registry, main-thread handler and scope,
 * and the page the kiosk web view loads.
 */
@Module
internal abstract class WebViewActivityModule {

    companion object {

        /**
         * The kiosk page ([kioskStartUrl]).
         */
        @Provides
        fun startUrl(): String = kioskStartUrl()

        @Provides
        fun handler(): Handler = Handler(Looper.getMainLooper())

        @Provides
        fun CoroutineScope(activity: TheatreActivity): CoroutineScope = activity.lifecycleScope

        @Provides
        fun Window(instance: TheatreActivity): Window = instance.window

        @Provides
        fun fragmentManager(activity: TheatreActivity): FragmentManager = activity.supportFragmentManager

        @Provides
        fun activityResultRegistry(activity: TheatreActivity): ActivityResultRegistry = activity.activityResultRegistry

        @Provides
        fun activitySizeDelegate(activity: Activity): ActivitySize.Delegate = ActivitySize.Delegate.fromActivity(activity)

        @Provides
        fun backgroundVideoViewContainer(activity: TheatreActivity): ViewGroup =
            activity.findViewById<ViewGroup>(R.id.background_video_container)!!

        @Provides
        fun foregroundVideoViewContainer(activity: TheatreActivity): ViewGroup =
            activity.findViewById<ViewGroup>(R.id.foreground_video_container)!!

        /** The no-content view, shown while there is nothing to play. */
        @Provides
        fun emptyView(activity: TheatreActivity): ViewGroup = activity.findViewById<ViewGroup>(R.id.layoutEmpty)!!

        @Provides
        fun textSecureBrowser(instance: TheatreActivity): TextView = instance.findViewById<TextView>(R.id.textSecureBrowser)!!
    }
}
