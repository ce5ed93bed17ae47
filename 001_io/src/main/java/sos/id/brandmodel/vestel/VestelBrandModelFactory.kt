package sos.id.brandmodel.vestel

import javax.inject.Provider
import sos.id.brandmodel.BrandModel
import sos.id.brandmodel.cache.CachingBrandModel

class VestelBrandModelFactory(
	private val caches: CachingBrandModel.Factory,
	private val actual: Provider<VestelBrandModel>,
) {
	/** Passes the provider itself, so no VestelBrandModel is created here. */
	fun create(): BrandModel = caches.create(actual)
}
