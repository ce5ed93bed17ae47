/*
 * Implements `AppOps` by running the `appops` shell command through the runner. `setMode` works
 * out the user id, op name and mode word on the caller's context, then runs the blocking command
 * on IO. `getMode` reads from `AppOpsManager` without using the runner.
 */
package sos.extra.appops.runner

import android.app.AppOpsManager
import android.os.Build
import android.os.UserHandle

import java.util.NoSuchElementException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import sos.extra.android.hidden.app.AppOpsCacheApi28
import sos.extra.android.hidden.app.AppOpsManagerH
import sos.extra.appops.AppOps
import sos.extra.cmd.runner.Runner

/**
 * Class providing AppOp via a [runner].
 */
class RunnerAppOps(
    private val manager: AppOpsManager,
    private val runner: Runner,
) : AppOps {
    /**
     * Coroutine context used for running commands.
     */
    private var coroutineContext: CoroutineContext = Dispatchers.IO

    override suspend fun canSetMode(): Boolean = withContext(coroutineContext) {
        runner.canExec()
    }

    override suspend fun setMode(name: String, uid: Int, packageName: String, mode: Int) {
        val userId = getUserIdForUidCompat(uid)
        // Below API 28, the name is looked up in `AppOpsCacheApi28` and its string form is used. A
        // name missing from it (`NoSuchElementException`) is passed through unchanged.
        val op = if (Build.VERSION.SDK_INT >= 28) {
            name
        } else {
            try {
                AppOpsCacheApi28[name].toString()
            } catch (e: NoSuchElementException) {
                name
            }
        }
        // An unknown mode throws here, before any command is started.
        val sMode = modeToStr(mode)
        withContext(coroutineContext) { appops(runner, userId, packageName, op, sMode) }
    }

    private fun getUserIdForUidCompat(uid: Int): Int {
        return if (Build.VERSION.SDK_INT >= 24) {
            UserHandle.getUserHandleForUid(uid).hashCode()
        } else {
            // For example, uid 1010123 gives user 10.
            uid / 100000
        }
    }

    /**
     * Maps the four `AppOpsManager` mode constants to the words that `appops set` takes.
     */
    private fun modeToStr(mode: Int): String {
        return when (mode) {
            AppOpsManager.MODE_ALLOWED -> "allow"
            AppOpsManager.MODE_IGNORED -> "ignore"
            AppOpsManager.MODE_ERRORED -> "deny"
            AppOpsManager.MODE_DEFAULT -> "default"
            else -> throw IllegalArgumentException("Unrecognized mode: $mode")
        }
    }

    override suspend fun getMode(name: String, uid: Int, packageName: String): Int =
        AppOpsManagerH.unsafeCheckOpNoThrowCompat(manager, name, uid, packageName)
}
