package io.torronix.android.app.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.task.TaskList;
import sos.extra.task.android.AndroidTaskList;
import sos.extra.task.dm.DmTaskList;
import sos.extra.task.root.RootTaskList;

/**
 * Supplies a TaskList by resolving the Context and forwarding three unresolved implementation
 * providers to TasksModule.Companion.TaskList. The module picks among them. The result is
 * null-checked.
 */
public final class TasksModule_Companion_TaskListFactory implements Provider<TaskList> {
  private final Provider<Context> contextProvider;

  private final Provider<AndroidTaskList> androidTaskListProvider;

  private final Provider<DmTaskList> dmTaskListProvider;

  private final Provider<RootTaskList> rootTaskListProvider;

  private TasksModule_Companion_TaskListFactory(Provider<Context> contextProvider, Provider<AndroidTaskList> androidTaskListProvider, Provider<DmTaskList> dmTaskListProvider, Provider<RootTaskList> rootTaskListProvider) {
    this.contextProvider = contextProvider;
    this.androidTaskListProvider = androidTaskListProvider;
    this.dmTaskListProvider = dmTaskListProvider;
    this.rootTaskListProvider = rootTaskListProvider;
  }

  @Override
  public TaskList get() {
    // Only the Context is resolved here. Each list implementation is built only if the module
    // calls get on its provider, so unused implementations cost nothing.
    return TaskList(contextProvider.get(), androidTaskListProvider, dmTaskListProvider, rootTaskListProvider);
  }

  public static TasksModule_Companion_TaskListFactory create(Provider<Context> contextProvider, Provider<AndroidTaskList> androidTaskListProvider, Provider<DmTaskList> dmTaskListProvider, Provider<RootTaskList> rootTaskListProvider) {
    return new TasksModule_Companion_TaskListFactory(contextProvider, androidTaskListProvider, dmTaskListProvider, rootTaskListProvider);
  }

  public static TaskList TaskList(Context context, Provider<AndroidTaskList> androidTaskList,
      Provider<DmTaskList> dmTaskList, Provider<RootTaskList> rootTaskList) {
    // The providers are passed in parameter order, and a null result raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(TasksModule.Companion.TaskList(context, androidTaskList, dmTaskList, rootTaskList));
  }
}
