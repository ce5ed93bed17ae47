/*
 * Chooses the AppOps implementation once for the app. It uses the platform one when that reports
 * it can set modes itself, and otherwise a switching one built from the platform, DM and root
 * variants.
 */
package io.torronix.android.app.injection

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import sos.extra.appops.AndroidAppOps
import sos.extra.appops.AppOps
import sos.extra.appops.AppOpsFactory
import sos.extra.appops.dm.DmAppOps
import sos.extra.appops.root.RootAppOps

@Module
interface AppOpsModule {

	companion object {

		@Provides
		@Singleton
		@ExperimentalCoroutinesApi
		fun AndroidAppOps(
			@ApplicationContext context: Context,
		) = AndroidAppOps.from(context)

		@Provides
		@Singleton
		@ExperimentalCoroutinesApi
		fun AppOps(
			android: AndroidAppOps,
			dm: Provider<DmAppOps>,
			root: Provider<RootAppOps>,
		): AppOps = when {
			// runBlocking holds the injecting thread for this check, but only on first use,
			// because the binding is a singleton. DM and root stay as Providers, so they are
			// created only if the switching path asks for them.
			runBlocking { android.canSetMode() } -> android
			else -> AppOpsFactory.switching(android, dm, root)
		}

	}

}
