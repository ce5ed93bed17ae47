/*
 * Assigns a TaskList to the receiver's tasks field, replacing any value set before.
 */
package com.sellenia.kiosk.mobile.android.core.feature.application.platform;

import sos.extra.task.TaskList;

public final class TpvPlatformReceiver_MembersInjector {
  public static void injectTasks(TpvPlatformReceiver instance, TaskList tasks) {
    instance.tasks = tasks;
  }
}
