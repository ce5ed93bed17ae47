package sos.extra.requirements

/**
 * Only SATISFIED and FAILED end awaitSatisfiedOrFailed; AnyOf emits UNKNOWN first.
 */
enum class Satisfaction {
  /** The satisfaction status of the [Requirement] is currently unknown. */
  UNKNOWN,
  /** The requirement is currently satisfied. */
  SATISFIED,
  /** The requirement is currently unsatisfied, but may become satisfied at some point. */
  UNSATISFIED,
  /** The requirement has failed permanently and will not be satisfied. */
  FAILED,
}
