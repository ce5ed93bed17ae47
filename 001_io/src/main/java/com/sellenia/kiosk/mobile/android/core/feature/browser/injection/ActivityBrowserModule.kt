/*
 * Dagger module that builds the browser Implementations list from an XML resource. It also wraps a
 * RemoteBrowserManager for the current Activity in a StatefulBrowserManager.
 */
package com.sellenia.kiosk.mobile.android.core.feature.browser.injection

import android.app.Activity
import android.content.Context
import com.sellenia.kiosk.mobile.android.R
import dagger.Module
import dagger.Provides
import sos.content.browser.manager.remote.Implementations
import sos.content.browser.manager.remote.RemoteBrowserManager
import sos.content.browser.manager.remote.XmlImplementationFactory
import sos.content.browser.manager.stateful.StatefulBrowserManager

@Module
abstract class ActivityBrowserModule {

    companion object {
        @Provides
        fun Implementations(context: Context): Implementations =
            Implementations.from(context) {
                // The lambda passed to Implementations.from parses R.xml.browser_implementations
                // with the app's Resources.
                XmlImplementationFactory(context.resources)
                    .inflate(R.xml.browser_implementations)
            }

        /**
         * There is no scope annotation, so Dagger calls this and builds a new manager each time
         * one is injected.
         */
        @Provides
        fun StatefulBrowserManager(
            activity: Activity,
            implementations: Implementations
        ): StatefulBrowserManager =
            StatefulBrowserManager(RemoteBrowserManager(activity, implementations))
    }

}
