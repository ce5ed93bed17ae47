package sos.control.led

/**
 * For devices without a front LED: nothing can be set.
 */
object AbsentLedController : LedController {
    override suspend fun canSetLedColor() = false

    override suspend fun setControllerEnabled(enabled: Boolean) =
        throw UnsupportedOperationException("This device has no LED.")

    override suspend fun setLedColor(color: Int) =
        throw UnsupportedOperationException("This device has no LED.")
}
