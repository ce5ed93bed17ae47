/*
 * Combines requirements into one that holds only when all of them hold. Its flow emits UNKNOWN,
 * then a single verdict: FAILED once any requirement reports FAILED or throws, otherwise SATISFIED
 * after every requirement's flow has ended.
 */
package sos.extra.requirements

import kotlinx.coroutines.flow.Flow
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
import timber.log.Tree

class AllOfImpl(private val requirements: List<Requirement>) : Requirement {
    private val logger: Tree = Timber.tagged("AllOfRequirement")

    /**
     * all stops at the first unsatisfied requirement, and an empty list counts as satisfied.
     */
    override suspend fun isSatisfied(): Boolean = requirements.all { it.isSatisfied() }

    override fun satisfactionFlow(): Flow<Satisfaction> = satisfactionFlowImpl()
        .onEach {
            when (it) {
                SATISFIED -> Timber.d { "$this is now satisfied." }
                FAILED -> Timber.d { "$this is now failed." }
                else -> {}
            }
        }

    override fun toString(): String = "AllOf($requirements)"

    private fun satisfactionFlowImpl(): Flow<Satisfaction> = flow {
        emit(UNKNOWN)
        val flows = requirements.map { requirement ->
            // Each requirement's flow ends once it reports SATISFIED.
            requirement.satisfactionFlow().transformWhile {
                emit(it)
                // Returning false after SATISFIED ends this flow, which lets the merge complete.
                it != SATISFIED
            }.catch {
                logger.e(it) { "$requirement has thrown unexpectedly." }
                emit(FAILED)
            }
        }
        val satisfaction = flows.merge()
            .firstOrNull { it == FAILED } ?: SATISFIED
        emit(satisfaction)
    }
}
