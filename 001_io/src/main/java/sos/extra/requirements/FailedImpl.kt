/*
 * A requirement that never holds: isSatisfied is false and the flow emits only FAILED.
 */
package sos.extra.requirements

import kotlinx.coroutines.flow.flowOf
import sos.extra.requirements.Satisfaction.FAILED

internal object FailedImpl : Requirement {
  override suspend fun isSatisfied() = false
  override fun satisfactionFlow() = flowOf(FAILED)
}
