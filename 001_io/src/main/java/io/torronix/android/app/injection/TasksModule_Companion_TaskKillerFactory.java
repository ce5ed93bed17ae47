package io.torronix.android.app.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.task.TaskKiller;
import sos.extra.task.android.AndroidTaskKiller;
import sos.extra.task.dm.DmTaskKiller;
import sos.extra.task.root.RootTaskKiller;

/**
 * Supplies a TaskKiller by passing a resolved Context and three unresolved implementation
 * providers to TasksModule.Companion.TaskKiller. The module decides which implementation to
 * request. Only those it calls get on are constructed. A null result is rejected.
 */
public final class TasksModule_Companion_TaskKillerFactory implements Provider<TaskKiller> {
  /**
   * The one dependency that is resolved eagerly. It is available to the module before any
   * implementation is chosen.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AndroidTaskKiller> androidTaskKillerProvider;

  private final Provider<DmTaskKiller> dmTaskKillerProvider;

  private final Provider<RootTaskKiller> rootTaskKillerProvider;

  private TasksModule_Companion_TaskKillerFactory(Provider<Context> contextProvider, Provider<AndroidTaskKiller> androidTaskKillerProvider, Provider<DmTaskKiller> dmTaskKillerProvider, Provider<RootTaskKiller> rootTaskKillerProvider) {
    this.contextProvider = contextProvider;
    this.androidTaskKillerProvider = androidTaskKillerProvider;
    this.dmTaskKillerProvider = dmTaskKillerProvider;
    this.rootTaskKillerProvider = rootTaskKillerProvider;
  }

  @Override
  public TaskKiller get() {
    // Context is obtained on every call, and the three killer providers are forwarded untouched.
    // Calling get on them here would construct all three implementations on every request.
    return TaskKiller(contextProvider.get(), androidTaskKillerProvider, dmTaskKillerProvider, rootTaskKillerProvider);
  }

  public static TasksModule_Companion_TaskKillerFactory create(Provider<Context> contextProvider, Provider<AndroidTaskKiller> androidTaskKillerProvider, Provider<DmTaskKiller> dmTaskKillerProvider, Provider<RootTaskKiller> rootTaskKillerProvider) {
    return new TasksModule_Companion_TaskKillerFactory(contextProvider, androidTaskKillerProvider, dmTaskKillerProvider, rootTaskKillerProvider);
  }

  public static TaskKiller TaskKiller(Context context,
      Provider<AndroidTaskKiller> androidTaskKiller, Provider<DmTaskKiller> dmTaskKiller,
      Provider<RootTaskKiller> rootTaskKiller) {
    // Argument order follows the module's parameters. checkNotNullFromProvides throws a
    // NullPointerException if no TaskKiller is returned.
    return Preconditions.checkNotNullFromProvides(TasksModule.Companion.TaskKiller(context, androidTaskKiller, dmTaskKiller, rootTaskKiller));
  }
}
