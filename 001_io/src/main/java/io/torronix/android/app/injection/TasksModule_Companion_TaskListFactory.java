package io.torronix.android.app.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.task.TaskList;
import sos.extra.task.android.AndroidTaskList;
import sos.extra.task.dm.DmTaskList;
import sos.extra.task.root.RootTaskList;

public final class TasksModule_Companion_TaskListFactory implements Provider {
  /**
   * Context is passed directly; the three task lists come in as Providers and are built only on
   * demand.
   */
  public static TaskList TaskList(Context context, Provider<AndroidTaskList> androidTaskList,
      Provider<DmTaskList> dmTaskList, Provider<RootTaskList> rootTaskList) {
    return Preconditions.checkNotNullFromProvides(TasksModule.Companion.TaskList(context, androidTaskList, dmTaskList, rootTaskList));
  }
}
