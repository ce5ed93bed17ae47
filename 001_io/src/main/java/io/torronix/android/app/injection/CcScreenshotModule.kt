/*
 * Sets up the Hilt bindings for screen capture: a list of tracked activities, an HTTP call factory
 * with a per-call timeout, and a Screenshooter chosen from candidates that depend on the device.
 * The call factory, the media-projection capturer, the chosen Screenshooter and the helper lock
 * are singletons shared across the app. The upload base URL and ScreenshotHelper are built again
 * on each injection.
 */
package io.torronix.android.app.injection

import android.os.Build
import java.util.concurrent.TimeUnit

@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent::class)
@dagger.Module
abstract class CcScreenshotModule {

    companion object {
        @dagger.Provides
        @kotlin.jvm.JvmSuppressWildcards
        fun TrackedActivities(): kotlin.collections.List<kotlin.reflect.KClass<out android.app.Activity>> {
            return listOf(
                io.torronix.display.theatre.TheatreActivity::class,
            )
        }

        @javax.inject.Singleton
        @dagger.Provides
        fun CallFactoryForScreenshot(
            impl: okhttp3.Call.Factory,
        ): okhttp3.Call.Factory {
            // Wraps the injected factory so that each new Call gets a 30-second timeout for the
            // whole call, replacing any timeout the delegate set.
            return okhttp3.Call.Factory { request ->
                impl.newCall(request).apply {
                    timeout().timeout(30L, TimeUnit.SECONDS)
                }
            }
        }

        @javax.inject.Singleton
        @dagger.Provides
        fun MediaProjectionScreenshooter(
            factory: sos.control.screenshot.android.MediaProjectionScreenshooter.Factory,
        ): sos.control.screenshot.android.MediaProjectionScreenshooter {
            // The factory is called once with fixed arguments, and the result is kept as a
            // singleton.
            return factory.create(
                3,
                "service",
            )
        }

        @javax.inject.Singleton
        @dagger.Provides
        fun Screenshooter(
            @dagger.hilt.android.qualifiers.ApplicationContext
            context: android.content.Context,
            a11y: javax.inject.Provider<sos.control.screenshot.a11y.A11yScreenshooter>,
            dm: javax.inject.Provider<sos.control.screenshot.dm.DmScreenshooter>,
            android: javax.inject.Provider<sos.control.screenshot.android.AndroidScreenshooter>,
            mediaProjection: javax.inject.Provider<sos.control.screenshot.android.MediaProjectionScreenshooter>,
            root: javax.inject.Provider<sos.control.screenshot.root.RootScreenshooter>,
            philips: javax.inject.Provider<sos.control.screenshot.philips.PhilipsScreenshooter>,
            activity: javax.inject.Provider<sos.control.screenshot.activity.ActivityScreenshooter>,
        ): sos.control.screenshot.Screenshooter {
            // Candidates in order of preference; the first one that works is used.
            return sos.control.screenshot.switching(
                buildList<javax.inject.Provider<out sos.control.screenshot.Screenshooter>> {
                    // Example: on an Android R or later device that lacks the frame-buffer
                    // permission and is not Philips, the list is a11y, dm, mediaProjection, root,
                    // activity.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        add(a11y)
                    }
                    if (sos.extra.android.permission.PermissionX.hasSelfPermission(context, "android.permission.READ_FRAME_BUFFER")) {
                        add(android)
                    }
                    // dm, root and activity are added on every device, whatever the SDK level,
                    // permission or brand.
                    add(dm)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        add(mediaProjection)
                    }
                    add(root)
                    if (io.torronix.android.common.device.isPhilips()) {
                        add(philips)
                    }
                    add(activity)
                },
            )
        }

        @dagger.Provides
        fun UploadBaseUrl(
            environments: sos.environment.EnvironmentManager
        ): okhttp3.HttpUrl {
            // The binding is unscoped, so each injection reads whichever environment is current at
            // that moment.
            return environments.currentEnvironment.uploadUrl
        }

        @javax.inject.Singleton
        @dagger.Provides
        fun ScreenshotHelperLock(): sos.cc.control.screenshot.helper.ScreenshotHelper.Lock {
            // Because this lock is a singleton, every ScreenshotHelper built below shares the same
            // lock instance.
            return sos.cc.control.screenshot.helper.SingleThrottlingLock()
        }

        @dagger.Provides
        fun ScreenshotHelper(
            factory: sos.cc.control.screenshot.helper.ScreenshotHelper.Factory,
            lock: sos.cc.control.screenshot.helper.ScreenshotHelper.Lock,
        ): sos.cc.control.screenshot.helper.ScreenshotHelper {
            // Each injection gets a new helper, but all of them share the one lock.
            return factory.create(
                lock,
                20000,
            )
        }
    }
}
