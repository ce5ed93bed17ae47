/*
 * Checks the device SDK level against an inclusive range, both as a one-shot check and as a flow
 * that emits a single SATISFIED or FAILED.
 */
package sos.extra.requirements.android

import android.os.Build
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import sos.extra.requirements.Requirement
import sos.extra.requirements.Satisfaction
import sos.extra.requirements.Satisfaction.FAILED
import sos.extra.requirements.Satisfaction.SATISFIED

/**
 * Requirement that checks the [SDK_INT][Build.VERSION.SDK_INT] of the attached device
 * is within the specified [range].
 */
class SdkInt(private val range: IntRange) : Requirement {

    /**
     * Require that the [SDK_INT][Build.VERSION.SDK_INT] be between [min] and [max], inclusive.
     */
    constructor(min: Int = 1, max: Int = Int.MAX_VALUE) : this(min..max)

    /**
     * The first check rejects ranges starting below 1; the second rejects empty ranges, e.g.
     * SdkInt(5, 3) gives 5..3 and throws IllegalArgumentException.
     */
    init {
        require(range.first > 0) { "min must be at least 1." }
        require(range.last >= range.first) { "max must be greater than or equal to min." }
    }

    /**
     * The first matching branch wins, so SdkInt(max = 28) prints MaxSdkInt(28), SdkInt(min = 21)
     * prints MinSdkInt(21), and the default 1..Int.MAX_VALUE prints MaxSdkInt(2147483647).
     */
    override fun toString() =
        when {
            range.first == 1 -> "MaxSdkInt(${range.last})"
            range.last == Int.MAX_VALUE -> "MinSdkInt(${range.first})"
            else -> "SdkInt($range)"
        }

    override suspend fun isSatisfied() = Build.VERSION.SDK_INT in range

    override fun satisfactionFlow(): Flow<Satisfaction> = satisfactionFlowImpl()

    /**
     * The flow is cold, so each collection re-reads SDK_INT.
     */
    private fun satisfactionFlowImpl() = flow {
        if (isSatisfied()) {
            emit(SATISFIED)
        } else {
            emit(FAILED)
        }
    }
}
