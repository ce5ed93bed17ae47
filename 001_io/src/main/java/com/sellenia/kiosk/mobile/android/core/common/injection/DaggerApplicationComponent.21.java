package com.sellenia.kiosk.mobile.android.core.common.injection;

import com.sellenia.kiosk.mobile.android.core.common.KioskApplication;
import com.sellenia.kiosk.mobile.android.core.common.KioskApplication_MembersInjector;
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.SoftTimerManager;
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.SoftTimerManager_MembersInjector;
import com.sellenia.kiosk.mobile.android.webview.injection.WebViewActivityComponent;

import javax.inject.Provider;

public final class DaggerApplicationComponent {
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Self-reference handed to factories and providers so they resolve bindings against this same
     * component instance.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    @Override
    public WebViewActivityComponent.Factory webViewActivityComponentFactory() {
      // Returns a new factory on every call, each bound to this component.
      return new WebViewActivityComponentFactory(applicationComponentImpl);
    }

    private KioskApplication injectKioskApplication(KioskApplication instance) {
      KioskApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Returns the same instance it was given, after its injection step runs.
     */
    private SoftTimerManager injectSoftTimerManager(SoftTimerManager instance) {
      SoftTimerManager_MembersInjector.injectInit(instance);
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      /**
       * Distinguishes which binding each provider instance stands for.
       */
      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.id = id;
      }
    }
  }
}
