package com.sellenia.kiosk.mobile.android.core.common.injection;

import com.google.common.collect.ImmutableMap;
import com.sellenia.kiosk.mobile.android.core.common.MainProcessProvider;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer.ExoVideoViewFactory;
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.mediaplayer.MpVideoViewFactory;
import com.sellenia.kiosk.mobile.android.core.time.platform.TrueTimeService;
import com.sellenia.kiosk.mobile.android.debug.DebugActivity;
import com.sellenia.kiosk.mobile.android.debug.DebugFragment;
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import io.torronix.android.api.PublicApiProvider;
import io.torronix.android.app.SosService;
import io.torronix.android.control.timer.TimerReceiver;
import io.torronix.android.feature.filesystem2.platform.SosFileProvider;
import io.torronix.display.j2js.PluginFlowAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;
import io.torronix.display.j2js.security.SecurityJsModule_BindPinSetFactory;
import io.torronix.display.j2js.serial.SerialJsModule_BindEventFactory;
import io.torronix.display.j2js.video.VideoJsModule_ProvideVideoBindErrorObservableFactory;
import io.torronix.display.theatre.BootCompletedReceiver;
import io.torronix.display.theatre.debug.HomeAppListFragment;
import io.torronix.display.theatre.develop.DeveloperOptionsFragment;
import io.torronix.display.theatre.unlock.EnterPinDialogFragment;
import io.torronix.display.watchdog.WatchdogBroadcastReceiver;
import io.torronix.vendor.philips.tablet.password.HandleTpvPasswordReceiver;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerApplicationComponent {
    /**
     * Injection graph for the WebView activity. It adds its own providers and reads shared ones
     * through applicationComponentImpl.
     */
    private static final class WebViewActivityComponentImpl implements WebViewActivityComponent {
        private Provider<Object> enterPinDialogFragmentSubcomponentFactoryProvider;
        private Provider<Object> homeAppListFragmentSubcomponentFactoryProvider;
        private Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider;
        private final ApplicationComponentImpl applicationComponentImpl;

        /**
         * Each call builds a new adapter from the current controller and the adapter factory
         * provider, so callers get no cached instance from here.
         */
        private PluginFlowAdapter provideVideoBindErrorObservable() {
            return VideoJsModule_ProvideVideoBindErrorObservableFactory.provideVideoBindErrorObservable(videoController(), pluginMethodAdapterFactoryProvider.get());
        }

        private PluginFlowAdapter BindPinSet() {
            return SecurityJsModule_BindPinSetFactory.BindPinSet(applicationComponentImpl.PinManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
        }

        private PluginFlowAdapter BindEvent() {
            return SerialJsModule_BindEventFactory.BindEvent(applicationComponentImpl.serialBridgeProvider.get(), pluginMethodAdapterFactoryProvider.get());
        }

        private Map<String, PluginFlowAdapter> mapOfStringAndPluginFlowAdapter() {
            // Keys are the string names the adapters are looked up by, so renaming one changes
            // which name finds it. ImmutableMap rejects duplicate keys at build(), and 7 is only a
            // sizing hint that should track the entry count.
            return ImmutableMap.<String, PluginFlowAdapter>builderWithExpectedSize(7).put("sos.j2js.file_system.bind_storage_units_changed", provideFileSystemBindStorageUnitsChangedMethod()).put("sos.j2js.browser.bind_close", provideBrowserBindCloseObservable()).put("sos.j2js.input.bind_key", provideInputBindKeyMethod()).put("sos.j2js.video.bind_end", provideVideoBindEndObservable()).put("sos.j2js.video.bind_error", provideVideoBindErrorObservable()).put("sos.j2js.security.bind_pin_set", BindPinSet()).put("sos.j2js.hardware.serial.bind_events", BindEvent()).build();
        }

        private MpVideoViewFactory mpVideoViewFactory() {
            return new MpVideoViewFactory(fakeRotation(), applicationComponentImpl.VideoSurfaceProvider);
        }

        private ExoVideoViewFactory exoVideoViewFactory() {
            return new ExoVideoViewFactory(fakeRotation(), applicationComponentImpl.VideoSurfaceProvider);
        }

        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Two different BootCompletedReceiver classes are keys here. One is fully qualified so
            // both can appear, and a duplicate key would throw at build(). The raw Provider casts
            // make the typed fields fit the wildcard value type. Only the last two entries come
            // from this component; the rest are shared with the application component.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(15).put(SosFileProvider.class, (Provider) applicationComponentImpl.sosFileProviderSubcomponentFactoryProvider).put(WatchdogBroadcastReceiver.class, (Provider) applicationComponentImpl.watchdogBroadcastReceiverSubcomponentFactoryProvider).put(SosService.class, (Provider) applicationComponentImpl.sosServiceSubcomponentFactoryProvider).put(com.sellenia.kiosk.mobile.android.core.feature.boot.BootCompletedReceiver.class, (Provider) applicationComponentImpl.bootCompletedReceiverSubcomponentFactoryProvider).put(DebugActivity.class, (Provider) applicationComponentImpl.debugActivitySubcomponentFactoryProvider).put(DebugFragment.class, (Provider) applicationComponentImpl.debugFragmentSubcomponentFactoryProvider).put(TimerReceiver.class, (Provider) applicationComponentImpl.timerReceiverSubcomponentFactoryProvider).put(TrueTimeService.class, (Provider) applicationComponentImpl.trueTimeServiceSubcomponentFactoryProvider).put(MainProcessProvider.class, (Provider) applicationComponentImpl.mainProcessProviderSubcomponentFactoryProvider).put(PublicApiProvider.class, (Provider) applicationComponentImpl.publicApiProviderSubcomponentFactoryProvider).put(DeveloperOptionsFragment.class, (Provider) applicationComponentImpl.developerOptionsFragmentSubcomponentFactoryProvider).put(BootCompletedReceiver.class, (Provider) applicationComponentImpl.bootCompletedReceiverSubcomponentFactoryProvider2).put(HandleTpvPasswordReceiver.class, (Provider) applicationComponentImpl.handleTpvPasswordReceiverSubcomponentFactoryProvider).put(HomeAppListFragment.class, (Provider) homeAppListFragmentSubcomponentFactoryProvider).put(EnterPinDialogFragment.class, (Provider) enterPinDialogFragmentSubcomponentFactoryProvider).build();
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // The string-keyed map is empty, so injection is resolved by class alone. Any class
            // missing from the map above cannot be injected through this injector.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }
    }
}
