/*
 * A condition that can be checked once with isSatisfied or watched as a Satisfaction flow.
 */
package sos.extra.requirements

import kotlinx.coroutines.flow.Flow

interface Requirement {
  suspend fun isSatisfied(): Boolean
  fun satisfactionFlow(): Flow<Satisfaction>
}
