/*
 * Treats a list of requirements as satisfied once any one of them is. The status flow emits
 * UNKNOWN, then merges all child flows and emits one final value: SATISFIED at the first child
 * SATISFIED, otherwise FAILED after every child flow has ended.
 */
package sos.extra.requirements

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformWhile
import sos.extra.requirements.Satisfaction.FAILED
import sos.extra.requirements.Satisfaction.SATISFIED
import sos.extra.requirements.Satisfaction.UNKNOWN
import timber.log.Timber

internal class AnyOfImpl(private val requirements: List<Requirement>) : Requirement {

  private val logger = Timber.tagged("AnyOfRequirement")

  override fun toString() = "AnyOf($requirements)"

  override suspend fun isSatisfied() = requirements.any { it.isSatisfied() }

  override fun satisfactionFlow() =
    satisfactionFlowImpl().onEach {
      when (it) {
        SATISFIED -> Timber.d { "$this is now satisfied." }
        FAILED -> Timber.d { "$this is now failed." }
        else -> Unit // ignore
      }
    }

  private fun satisfactionFlowImpl() = flow {
    emit(UNKNOWN)
    emit(
      requirements.map { requirement ->
        requirement
          .satisfactionFlow()
          // Pass values through up to and including the first FAILED.
          .transformWhile {
            emit(it)
            it != FAILED
          }
          .catch {
            logger.e(it) { "$requirement has thrown unexpectedly." }
            emit(FAILED)
          }
      }.merge()
        .firstOrNull { it == SATISFIED }
        ?: FAILED
    )
  }
}
