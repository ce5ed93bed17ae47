/*
 * Supplies an okhttp3 Cache from PlatformSocketConfigModule.Companion without any inputs. create()
 * returns one shared provider object, while each get() asks the module again; nothing in this
 * class keeps the Cache.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class PlatformSocketConfigModule_Companion_CacheFactory implements Provider<Cache> {
  @Override
  public Cache get() {
    return Cache();
  }

  public static PlatformSocketConfigModule_Companion_CacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Cache Cache() {
    // A null Cache from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(PlatformSocketConfigModule.Companion.Cache());
  }

  /**
   * Created on first create() call, once.
   */
  private static final class InstanceHolder {
    private static final PlatformSocketConfigModule_Companion_CacheFactory INSTANCE = new PlatformSocketConfigModule_Companion_CacheFactory();
  }
}
