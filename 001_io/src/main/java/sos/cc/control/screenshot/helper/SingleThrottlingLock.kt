package sos.cc.control.screenshot.helper

import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

/**
 * [ScreenshotHelper.Lock] that is throwing an exception in case of concurrent locks attempt.
 * There is no deadlock/waiting.
 *
 */
internal class SingleThrottlingLock : ScreenshotHelper.Lock {

    private val isWorking = AtomicBoolean(false)

    override fun acquire() {
        // Only the caller that flips the flag from false to true proceeds; others fail at once
        // instead of waiting.
        if (!isWorking.compareAndSet(false, true)) {
            Timber.w("Already taking screenshot. Throttling...")
            throw TooManyRequestsException()
        }
    }

    /**
     * Clears the flag unconditionally, so call it only after a successful acquire.
     */
    override fun release() {
        isWorking.set(false)
    }

}
