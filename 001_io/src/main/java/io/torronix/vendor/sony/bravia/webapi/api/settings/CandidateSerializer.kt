/*
 * Chooses the Candidate subtype from the JSON object's keys, so Candidate decodes without a type
 * discriminator field.
 */
package io.torronix.vendor.sony.bravia.webapi.api.settings

import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.DeserializationStrategy

internal object CandidateSerializer : JsonContentPolymorphicSerializer<Candidate>(Candidate::class) {

	override fun selectDeserializer(element: JsonElement): DeserializationStrategy<out Candidate> {
		return when {
			// An object with a "value" key becomes Value, and anything else, such as
			// {"min":0,"max":100,"step":1}, is read as Range.
			element.jsonObject.containsKey("value") -> Candidate.Value.serializer()
			else -> Candidate.Range.serializer()
		}
	}
}
