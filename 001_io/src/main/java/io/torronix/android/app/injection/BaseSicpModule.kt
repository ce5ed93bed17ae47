/*
 * Provides app-wide singletons shared by the SICP modules: a Clock, plus the vendor scalar and
 * middleware managers, each built from the application context.
 */
package io.torronix.android.app.injection

import android.content.Context
import android.os.SystemClock
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.torronix.sicp.Clock
import io.torronix.vendor.tpv.scalar.ScalarManager
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object BaseSicpModule {

	@Provides
	@Singleton
	fun provideClock(): Clock = object : Clock {
		// elapsedRealtime counts from boot, includes deep sleep and ignores wall-clock changes.
		// Intervals measured with this Clock therefore stay correct when the device time is reset.
		override fun millis(): Long = SystemClock.elapsedRealtime()
	}

	@Provides
	@Singleton
	fun provideScalarManager(@ApplicationContext context: Context): ScalarManager {
		return ScalarManager.from(context)
	}

	@Provides
	@Singleton
	fun provideXbhMiddlewareManager(@ApplicationContext context: Context): io.torronix.vendor.xbh.middleware.MiddlewareManager {
		return io.torronix.vendor.xbh.middleware.MiddlewareManager.getInstance(context)
	}

	@Provides
	@Singleton
	fun provideVestelMiddlewareManager(@ApplicationContext context: Context): io.torronix.vendor.vestel.middleware.MiddlewareManager {
		return io.torronix.vendor.vestel.middleware.MiddlewareManagerFactory.create(context)
	}

}
