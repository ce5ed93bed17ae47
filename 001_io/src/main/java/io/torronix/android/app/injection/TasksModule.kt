/*
 * Chooses the TaskKiller and TaskList implementations once per singleton component: the plain
 * Android one when its permission check passes, otherwise a switching combination from TaskKillers
 * or TaskLists.
 */
package io.torronix.android.app.injection

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Provider
import javax.inject.Singleton

import sos.extra.task.TaskKiller
import sos.extra.task.TaskKillers
import sos.extra.task.TaskList
import sos.extra.task.TaskLists
import sos.extra.task.android.AndroidTaskKiller
import sos.extra.task.android.AndroidTaskList
import sos.extra.task.dm.DmTaskKiller
import sos.extra.task.dm.DmTaskList
import sos.extra.task.root.RootTaskKiller
import sos.extra.task.root.RootTaskList

@Module
abstract class TasksModule {

    companion object {

        /**
         * Because the result is a singleton, the permission is checked only on first provision; a
         * later grant or revocation does not change the chosen killer.
         */
        @Provides
        @Singleton
        fun TaskKiller(
            context: Context,
            android: Provider<AndroidTaskKiller>,
            dm: Provider<DmTaskKiller>,
            root: Provider<RootTaskKiller>,
        ): TaskKiller {
            // Plain Android implementation is used whenever the app holds the permission for it.
            if (AndroidTaskKiller.hasPermission(context)) {
                return android.get()
            }
            // The Android killer is left out of this fallback, so without the permission only dm
            // and root are offered.
            return TaskKillers.switching(
                dm,
                root,
            )
        }

        @Provides
        @Singleton
        fun TaskList(
            context: Context,
            android: Provider<AndroidTaskList>,
            dm: Provider<DmTaskList>,
            root: Provider<RootTaskList>,
        ): TaskList {
            if (AndroidTaskList.hasPermission(context)) {
                return android.get()
            }
            // Unlike the killer, the list fallback keeps the Android implementation, placed after
            // dm and root.
            return TaskLists.switching(
                dm,
                root,
                android,
            )
        }
    }
}
