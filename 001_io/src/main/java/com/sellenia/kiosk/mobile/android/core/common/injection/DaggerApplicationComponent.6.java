package com.sellenia.kiosk.mobile.android.core.common.injection;
import android.view.ViewGroup;
import com.sellenia.kiosk.mobile.android.core.feature.interaction.domain.DefaultInteractionDataProvider;
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityComponent;
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityModule_Companion_HandlerFactory;
import dagger.internal.DoubleCheck;
import io.torronix.android.feature.video.application.VideoPlayerManager;
import io.torronix.display.kiosk.KioskWebViewManager;
import io.torronix.display.theatre.TheatreActivity;
import io.torronix.display.theatre.TheatreActivity_MembersInjector;
import io.torronix.display.theatre.absent.NoContentViewManager;
import io.torronix.display.theatre.browser.InAppBrowserViewManager;
import io.torronix.display.theatre.debug.DebugDialogManager;
import io.torronix.display.theatre.misc.ActivitySize;
import io.torronix.display.theatre.misc.ImmersiveMode;
import io.torronix.display.theatre.misc.SafePermissionRequestFactory;
import io.torronix.display.theatre.unlock.UnlockDialogManager;

import javax.inject.Provider;
import sos.content.browser.manager.stateful.StatefulBrowserManager;

public final class DaggerApplicationComponent {
  private static final class WebViewActivityComponentImpl implements WebViewActivityComponent {
    /**
     * Self-reference handed to each SwitchingProvider so a binding can reach the other bindings of
     * this same activity component.
     */
    private final WebViewActivityComponentImpl webViewActivityComponentImpl = this;

    /**
     * Parent component; bindings shared beyond one activity are read from its providers rather
     * than from fields of this class.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    private Provider<ViewGroup> foregroundVideoViewContainerProvider;

    private Provider<ViewGroup> emptyViewProvider;

    private Provider<ViewGroup> backgroundVideoViewContainerProvider;

    private Provider<StatefulBrowserManager> StatefulBrowserManagerProvider;

    private Provider<ActivitySize> activitySizeProvider;

    private Provider<UnlockDialogManager> unlockDialogManagerProvider;

    private Provider<DebugDialogManager> debugDialogManagerProvider;

    private Provider<ImmersiveMode> immersiveModeProvider;

    private Provider<VideoPlayerManager> VideoPlayerManagerProvider;

    private Provider<NoContentViewManager> noContentViewManagerProvider;

    private Provider<DefaultInteractionDataProvider> defaultInteractionDataProvider;

    private Provider<KioskWebViewManager.Factory> factoryProvider9;

    private Provider<SafePermissionRequestFactory> safePermissionRequestFactoryProvider;

    private Provider<InAppBrowserViewManager> inAppBrowserViewManagerProvider;

    /**
     * One provider type serves many bindings, told apart only by id; the id is fixed at
     * construction and must match the binding the field was created for.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final WebViewActivityComponentImpl webViewActivityComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          WebViewActivityComponentImpl webViewActivityComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.webViewActivityComponentImpl = webViewActivityComponentImpl;
        this.id = id;
      }
    }

    /**
     * Fills every injected member of the activity and hands back the same instance, not a copy.
     */
    private TheatreActivity injectTheatreActivity(TheatreActivity instance) {
      TheatreActivity_MembersInjector.injectActivityBrightnessManager(instance, activityBrightnessManager());
      // Read through the parent component, so each activity receives whatever that provider gives
      // and holds no copy owned by this component.
      TheatreActivity_MembersInjector.injectOrientationLock(instance, applicationComponentImpl.PersistentOrientationLockProvider.get());
      TheatreActivity_MembersInjector.injectFakeRotation(instance, fakeRotation());
      TheatreActivity_MembersInjector.injectInteractionDataProvider(instance, defaultInteractionDataProvider.get());
      TheatreActivity_MembersInjector.injectPower(instance, applicationComponentImpl.DisplayPowerProvider.get());
      TheatreActivity_MembersInjector.injectContentPower(instance, applicationComponentImpl.contentPower());
      TheatreActivity_MembersInjector.injectKiosk(instance, applicationComponentImpl.kioskManagerImplProvider.get());
      TheatreActivity_MembersInjector.injectLockTask(instance, applicationComponentImpl.lockTaskManagerProvider.get());
      TheatreActivity_MembersInjector.injectPermissionsReporter(instance, applicationComponentImpl.permissionsReporterProvider.get());
      TheatreActivity_MembersInjector.injectWatchdog(instance, applicationComponentImpl.watchdogImplProvider.get());
      TheatreActivity_MembersInjector.injectVideoController(instance, videoController());
      TheatreActivity_MembersInjector.injectSerialBridge(instance, applicationComponentImpl.serialBridgeProvider.get());
      TheatreActivity_MembersInjector.injectBrowserManager(instance, StatefulBrowserManagerProvider.get());
      TheatreActivity_MembersInjector.injectDebugDialogManager(instance, debugDialogManagerProvider.get());
      TheatreActivity_MembersInjector.injectUnlockDialogManager(instance, unlockDialogManagerProvider.get());
      TheatreActivity_MembersInjector.injectImmersive(instance, immersiveModeProvider.get());
      // Obtained by a direct factory call rather than through a provider field of this component.
      TheatreActivity_MembersInjector.injectHandler(instance, WebViewActivityModule_Companion_HandlerFactory.handler());
      TheatreActivity_MembersInjector.injectNoContentViewManager(instance, noContentViewManagerProvider.get());
      TheatreActivity_MembersInjector.injectInAppBrowserViewManager(instance, inAppBrowserViewManagerProvider.get());
      TheatreActivity_MembersInjector.injectPermissionRequestFactory(instance, safePermissionRequestFactoryProvider.get());
      TheatreActivity_MembersInjector.injectActivitySize(instance, activitySizeProvider.get());
      // DoubleCheck.lazy defers building the container until the activity first calls get() and
      // then returns that same value on later calls. A new Lazy is made on every injection, so
      // that cache lasts only for this activity instance.
      TheatreActivity_MembersInjector.injectBackgroundVideoContainerProvider(instance, DoubleCheck.lazy(backgroundVideoViewContainerProvider));
      TheatreActivity_MembersInjector.injectForegroundVideoContainerProvider(instance, DoubleCheck.lazy(foregroundVideoViewContainerProvider));
      TheatreActivity_MembersInjector.injectLayoutEmptyProvider(instance, DoubleCheck.lazy(emptyViewProvider));
      // Unlike the containers above, the factory is resolved now, during injection.
      TheatreActivity_MembersInjector.injectWebViewManagers(instance, factoryProvider9.get());
      TheatreActivity_MembersInjector.injectVideoPlayerManager(instance, DoubleCheck.lazy(VideoPlayerManagerProvider));
      // Dispatching injector, so objects the activity creates later can be injected from this
      // component.
      TheatreActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }
}
