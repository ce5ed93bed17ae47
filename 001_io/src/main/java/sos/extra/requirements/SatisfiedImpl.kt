/*
 * A requirement that always holds: isSatisfied is true and the flow emits only SATISFIED.
 */
package sos.extra.requirements

import kotlinx.coroutines.flow.flowOf
import sos.extra.requirements.Satisfaction.SATISFIED

internal object SatisfiedImpl : Requirement {
  override suspend fun isSatisfied() = true
  override fun satisfactionFlow() = flowOf(SATISFIED)
}
