/*
 * Models a setting's allowed values as either a min/max range with a step or a single string
 * value, with the subtype picked by CandidateSerializer.
 */
package io.torronix.vendor.sony.bravia.webapi.api.settings

import kotlinx.serialization.Serializable

@Serializable(with = CandidateSerializer::class)
sealed class Candidate {
	@Serializable
	class Range(
		val min: Int,
		val max: Int,
		val step: Int,
	) : Candidate()

	@Serializable
	class Value(
		private val value: String
	) : Candidate()
}
