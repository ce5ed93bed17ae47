/*
 * Builds combined requirements and waits on them; anyOf and allOf return their argument unwrapped
 * when given exactly one.
 */
@file:JvmName("Requirements")

package sos.extra.requirements

import kotlinx.coroutines.flow.firstOrNull
import sos.extra.requirements.Satisfaction.FAILED
import sos.extra.requirements.Satisfaction.SATISFIED
import sos.extra.requirements.Satisfaction.UNSATISFIED

fun Boolean.toSatisfiedOrUnsatisfied() =
  when {
    this -> SATISFIED
    else -> UNSATISFIED
  }

/**
 * Returns the first SATISFIED or FAILED status; a flow that ends without either counts as FAILED.
 */
suspend fun Requirement.awaitSatisfiedOrFailed(): Satisfaction =
  satisfactionFlow().firstOrNull {
    when (it) {
      SATISFIED, FAILED -> true
      else -> false
    }
  } ?: FAILED

fun allOf(vararg requirements: Requirement): Requirement =
  when (requirements.size) {
    // An empty allOf is satisfied, while an empty anyOf below is failed.
    0 -> SatisfiedImpl
    1 -> requirements.first()
    else -> AllOfImpl(requirements.toList())
  }

fun anyOf(vararg requirements: Requirement): Requirement =
  when (requirements.size) {
    0 -> FailedImpl
    1 -> requirements.first()
    else -> AnyOfImpl(requirements.toList())
  }
