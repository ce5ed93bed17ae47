package sos.id.brandmodel.philips

import sos.extra.sysprops.SystemProperties
import sos.id.brandmodel.android.AbstractBrandModel

/** Philips displays report under the Philips brand, with the model of their product property. */
class PhilipsBrandModel(private val properties: SystemProperties) : AbstractBrandModel() {

	override suspend fun canRead(): Boolean = true

	override suspend fun rawBrand(): String = "Philips"

	override suspend fun rawModel(): String = properties["ro.product.model"]
}
