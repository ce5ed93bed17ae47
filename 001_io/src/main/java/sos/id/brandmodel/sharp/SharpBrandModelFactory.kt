package sos.id.brandmodel.sharp

import javax.inject.Provider
import sos.id.brandmodel.BrandModel
import sos.id.brandmodel.cache.CachingBrandModel

class SharpBrandModelFactory(
	private val caches: CachingBrandModel.Factory,
	private val sicp: Provider<SharpSicpBrandModel>,
) {
	/** Passes the provider itself, so no SharpSicpBrandModel is created here. */
	fun create(): BrandModel = caches.create(sicp)
}
