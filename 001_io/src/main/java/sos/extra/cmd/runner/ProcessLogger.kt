/*
 * Drains a process's output and error streams on two coroutines and logs each line to a Tree. The
 * caller therefore never has to read those streams itself. Failures while reading reach the
 * ERROR-logging exception handler only when the default scope is used.
 */
@file:JvmName("ProcessLogger")

package sos.extra.cmd.runner

import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import timber.log.Tree

fun Process.consumeStreamsAsync(
    logger: Tree,
    scope: CoroutineScope = defaultCoroutineScope(logger)
): Process {
    // INFO (4) from inputStream is the standard output of the process
    scope.launch {
        // useLines closes the reader once the stream ends or reading fails.
        inputStream.bufferedReader().useLines { lines ->
            lines.forEach {
                // Each line is checked against the tree's level filter before being logged.
                if (logger.isLoggable(4, null)) {
                    logger.rawLog(4, null, null, it)
                }
            }
        }
    }
    // WARN (5) from errorStream is the error output of the process
    scope.launch {
        errorStream.bufferedReader().useLines { lines ->
            lines.forEach {
                if (logger.isLoggable(5, null)) {
                    logger.rawLog(5, null, null, it)
                }
            }
        }
    }
    return ProcessWithoutStreams(this)
}

/**
 * With GlobalScope, the readers are not cancelled with any caller's scope. They end when the
 * streams end.
 */
private fun defaultCoroutineScope(tree: Tree): CoroutineScope =
    GlobalScope + Dispatchers.IO + buildCoroutineExceptionHandler(tree)

private fun buildCoroutineExceptionHandler(tree: Tree) =
    object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // ERROR (6)
            if (tree.isLoggable(6, null)) {
                tree.rawLog(6, null, exception, "Failed to read stream.")
            }
        }
    }
