package sos.id.brandmodel.vestel

import io.torronix.vendor.vestel.middleware.MiddlewareManager
import sos.id.brandmodel.InvalidModelException
import sos.id.brandmodel.android.AbstractBrandModel

/** The model name a Vestel display's test-tool middleware reports ("GETMODELNAME"). */
class VestelBrandModel(private val vestel: MiddlewareManager) : AbstractBrandModel() {

	override suspend fun canRead(): Boolean = true

	override suspend fun rawModel(): String {
		vestel.waitForConnection(5000)
		return vestel.sendCommand("GETMODELNAME").substringAfter(':').trim()
			.ifEmpty { throw InvalidModelException("") }
	}
}
