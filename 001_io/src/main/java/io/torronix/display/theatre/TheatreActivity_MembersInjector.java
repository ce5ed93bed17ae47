/*
 * Assigns dependencies into a TheatreActivity, with one static method per field, and each call
 * writes its argument straight into the matching field of the given instance. The class holds no
 * state of its own, and all state lives on the activity passed in. No method checks for null or
 * for an earlier value. A second call replaces the first, and a field whose method is never called
 * keeps its Java default of null. The methods are independent of one another, so the order of
 * calls does not change the result.
 */
package io.torronix.display.theatre;

import android.os.Handler;
import android.view.ViewGroup;

import dagger.Lazy;
import dagger.android.DispatchingAndroidInjector;

import io.torronix.android.feature.video.application.VideoPlayerManager;
import io.torronix.android.permission.PermissionsReporter;
import io.torronix.display.j2js.serial.SerialBridge;
import io.torronix.display.kiosk.KioskWebViewManager;
import io.torronix.display.theatre.absent.NoContentViewManager;
import io.torronix.display.theatre.browser.InAppBrowserViewManager;
import io.torronix.display.theatre.debug.DebugDialogManager;
import io.torronix.display.theatre.misc.ActivityBrightnessManager;
import io.torronix.display.theatre.misc.ActivitySize;
import io.torronix.display.theatre.misc.ImmersiveMode;
import io.torronix.display.theatre.misc.SafePermissionRequestFactory;
import io.torronix.display.theatre.unlock.UnlockDialogManager;
import io.torronix.display.watchdog.ActivityWatchdog;
import io.torronix.feature.cosu.application.LockTaskManager;

import sos.content.browser.manager.stateful.StatefulBrowserManager;
import sos.content.interaction.InteractionDataProvider;
import sos.content.video.VideoController;
import sos.control.kiosk.KioskManager;
import sos.control.power.DisplayPower;
import sos.control.power.content.ContentPower;
import sos.control.screen.orientation.OrientationLock;
import sos.control.screen.rotation.fake.FakeRotation;

/**
 * Final and made only of static methods, so it is used without an instance. Each field it writes
 * must be visible from this package, because every method sets that field directly.
 */
public final class TheatreActivity_MembersInjector {
	/**
	 * Every inject method has this shape: one plain field write, with no validation and no return
	 * value, so passing null stores null.
	 */
	public static void injectActivityBrightnessManager(TheatreActivity instance, ActivityBrightnessManager activityBrightnessManager) {
		instance.activityBrightnessManager = activityBrightnessManager;
	}

	public static void injectOrientationLock(TheatreActivity instance, OrientationLock orientationLock) {
		instance.orientationLock = orientationLock;
	}

	public static void injectFakeRotation(TheatreActivity instance, FakeRotation fakeRotation) {
		instance.fakeRotation = fakeRotation;
	}

	public static void injectInteractionDataProvider(TheatreActivity instance,
			InteractionDataProvider interactionDataProvider) {
		instance.interactionDataProvider = interactionDataProvider;
	}

	public static void injectPower(TheatreActivity instance, DisplayPower power) {
		instance.power = power;
	}

	public static void injectContentPower(TheatreActivity instance, ContentPower contentPower) {
		instance.contentPower = contentPower;
	}

	public static void injectKiosk(TheatreActivity instance, KioskManager kiosk) {
		instance.kiosk = kiosk;
	}

	public static void injectLockTask(TheatreActivity instance, LockTaskManager lockTask) {
		instance.lockTask = lockTask;
	}

	public static void injectPermissionsReporter(TheatreActivity instance,
			PermissionsReporter permissionsReporter) {
		instance.permissionsReporter = permissionsReporter;
	}

	public static void injectWatchdog(TheatreActivity instance, ActivityWatchdog watchdog) {
		instance.watchdog = watchdog;
	}

	public static void injectVideoController(TheatreActivity instance, VideoController videoController) {
		instance.videoController = videoController;
	}

	public static void injectSerialBridge(TheatreActivity instance, SerialBridge serialBridge) {
		instance.serialBridge = serialBridge;
	}

	public static void injectBrowserManager(TheatreActivity instance,
			StatefulBrowserManager browserManager) {
		instance.browserManager = browserManager;
	}

	public static void injectDebugDialogManager(TheatreActivity instance,
			DebugDialogManager debugDialogManager) {
		instance.debugDialogManager = debugDialogManager;
	}

	public static void injectUnlockDialogManager(TheatreActivity instance,
			UnlockDialogManager unlockDialogManager) {
		instance.unlockDialogManager = unlockDialogManager;
	}

	public static void injectImmersive(TheatreActivity instance, ImmersiveMode immersive) {
		instance.immersive = immersive;
	}

	/**
	 * The Handler is stored exactly as given; which Looper it posts to is decided by whoever
	 * builds it, not here.
	 */
	public static void injectHandler(TheatreActivity instance, Handler handler) {
		instance.handler = handler;
	}

	public static void injectNoContentViewManager(TheatreActivity instance,
			NoContentViewManager noContentViewManager) {
		instance.noContentViewManager = noContentViewManager;
	}

	public static void injectInAppBrowserViewManager(TheatreActivity instance,
			InAppBrowserViewManager inAppBrowserViewManager) {
		instance.inAppBrowserViewManager = inAppBrowserViewManager;
	}

	public static void injectPermissionRequestFactory(TheatreActivity instance,
			SafePermissionRequestFactory permissionRequestFactory) {
		instance.permissionRequestFactory = permissionRequestFactory;
	}

	public static void injectActivitySize(TheatreActivity instance, ActivitySize activitySize) {
		instance.activitySize = activitySize;
	}

	/**
	 * Lazy holders are stored unresolved. A dagger Lazy produces its value on the first get() and
	 * returns that same value on later calls, so no ViewGroup is fetched during injection.
	 */
	public static void injectBackgroundVideoContainerProvider(TheatreActivity instance,
			Lazy<ViewGroup> backgroundVideoContainerProvider) {
		instance.backgroundVideoContainerProvider = backgroundVideoContainerProvider;
	}

	/**
	 * Same deferred pattern as the background container: only the Lazy wrapper is stored.
	 */
	public static void injectForegroundVideoContainerProvider(TheatreActivity instance,
			Lazy<ViewGroup> foregroundVideoContainerProvider) {
		instance.foregroundVideoContainerProvider = foregroundVideoContainerProvider;
	}

	public static void injectLayoutEmptyProvider(TheatreActivity instance,
			Lazy<ViewGroup> layoutEmptyProvider) {
		instance.layoutEmptyProvider = layoutEmptyProvider;
	}

	/**
	 * Stores the factory object itself, so no KioskWebViewManager is created by this assignment.
	 */
	public static void injectWebViewManagers(TheatreActivity instance,
			KioskWebViewManager.Factory webViewManagers) {
		instance.webViewManagers = webViewManagers;
	}

	/**
	 * The video player manager is also held behind Lazy, so creating it waits until get() is first
	 * called on the wrapper.
	 */
	public static void injectVideoPlayerManager(TheatreActivity instance,
			Lazy<VideoPlayerManager> videoPlayerManager) {
		instance.videoPlayerManager = videoPlayerManager;
	}

	/**
	 * Stores the DispatchingAndroidInjector that dagger.android uses to inject objects according
	 * to their class. It is assigned like any other field and has no ordering rule relative to the
	 * others.
	 */
	public static void injectAndroidInjector(
			TheatreActivity instance,
			DispatchingAndroidInjector<Object> androidInjector) {
		instance.androidInjector = androidInjector;
	}
}
