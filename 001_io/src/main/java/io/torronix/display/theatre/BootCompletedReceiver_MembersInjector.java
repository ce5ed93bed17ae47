/*
 * Assigns the injected TaskList directly to a BootCompletedReceiver's tasks field.
 */
package io.torronix.display.theatre;

import sos.extra.task.TaskList;

public final class BootCompletedReceiver_MembersInjector {
  public static void injectTasks(final BootCompletedReceiver bootCompletedReceiver, final TaskList tasks) {
    bootCompletedReceiver.tasks = tasks;
  }
}
