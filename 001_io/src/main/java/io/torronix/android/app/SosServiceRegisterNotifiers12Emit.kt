package io.torronix.android.app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Flow that emits a single `true`.
 */
internal fun trueFlow(): Flow<Boolean> = flow {
    // The flow completes right after this, so collectors see exactly one value.
    emit(true)
}
