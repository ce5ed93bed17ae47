/*
 * Contributes two Subscription entries to a ServiceScope multibound set: an open one, and a
 * platform one whose actions are the keys of the typed action factory map plus three fixed action
 * names.
 */
package io.torronix.android.app.injection

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import sos.platform.action.TypedAction
import sos.subscription.Subscription

@Module
object SubscriptionModule {

	@Provides
	@ServiceScope
	fun providePlatformActions(
		typedActionFactories: Map<String, @JvmSuppressWildcards TypedAction.Factory<out TypedAction>>,
	): Set<@JvmSuppressWildcards String> {

		return typedActionFactories.keys
	}

	@Provides
	@IntoSet
	@ServiceScope
	fun providePlatformSubscription(actions: Set<String>): Subscription {
		// This is a set union, so a fixed name that is also a factory key appears only once.
		return Subscription.Platform(
			actions = actions + setOf(
				"Device.RemoteControl.SyncRemoteControlSettings",
				"Device.Debug.PerformDebugSettings",
				"Device.Application.SyncApplication",
			)
		)
	}

	@Provides
	@IntoSet
	@ServiceScope
	fun provideOpenSubscription(): Subscription {
		return Subscription.Open
	}

}
