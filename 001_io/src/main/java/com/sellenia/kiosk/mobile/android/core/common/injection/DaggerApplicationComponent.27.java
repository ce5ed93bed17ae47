package com.sellenia.kiosk.mobile.android.core.common.injection;

import javax.inject.Provider;

public final class DaggerApplicationComponent {
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * The id alone decides which block getter get delegates to.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final int id;

      @Override
      public T get() {
        // Provider ids are grouped in blocks of 100, each handled by its own getter.
        switch (id / 100) {
          case 0: {
            return get0();
          }
          case 1: {
            return get1();
          }
          case 2: {
            return get2();
          }
          case 3: {
            return get3();
          }
          case 4: {
            return get4();
          }
          case 5: {
            return get5();
          }
          // Ids of 600 or more have no getter block and fail with an AssertionError carrying the
          // id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
