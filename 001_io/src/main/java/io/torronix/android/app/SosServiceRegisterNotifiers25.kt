package io.torronix.android.app

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Flow that runs the policy notifier and completes once its job finishes.
 */
internal fun SosService.policyNotifierFlow(): Flow<Unit> = flow {
    // The flow emits nothing and completes only after the joined job and scope children finish.
    coroutineScope {
        policyNotifier.notify(this).join()
    }
}
