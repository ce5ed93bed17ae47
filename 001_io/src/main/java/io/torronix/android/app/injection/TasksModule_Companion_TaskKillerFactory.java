package io.torronix.android.app.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.task.TaskKiller;
import sos.extra.task.android.AndroidTaskKiller;
import sos.extra.task.dm.DmTaskKiller;
import sos.extra.task.root.RootTaskKiller;

public final class TasksModule_Companion_TaskKillerFactory implements Provider {
  /**
   * Context is passed directly, while the three killers come in as Providers and are created only
   * if the module requests them.
   */
  public static TaskKiller TaskKiller(Context context,
      Provider<AndroidTaskKiller> androidTaskKiller, Provider<DmTaskKiller> dmTaskKiller,
      Provider<RootTaskKiller> rootTaskKiller) {
    return Preconditions.checkNotNullFromProvides(TasksModule.Companion.TaskKiller(context, androidTaskKiller, dmTaskKiller, rootTaskKiller));
  }
}
