/*
 * Waits for the receiver's blocking getResult() on the IO dispatcher; cancelling the coroutine
 * interrupts that wait.
 */
@file:JvmName("LocalIntentReceivers")

package sos.extra.localintentreceiver.ktx

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import sos.extra.localintentreceiver.LocalIntentReceiver

suspend fun LocalIntentReceiver.awaitResult() = runInterruptible(Dispatchers.IO) { getResult() }
