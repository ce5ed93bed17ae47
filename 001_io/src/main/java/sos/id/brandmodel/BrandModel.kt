package sos.id.brandmodel

/**
 * All calls suspend, so implementations may read from storage or other slow sources.
 */
interface BrandModel {
    /**
     * An OS properly returned the brand name.
     */
    suspend fun canRead(): Boolean

    /**
     * Returns a brand, typically a company that manufactured a device.
     */
    suspend fun brand(): Brand

    /**
     * Returns a model, typically a name of a device.
     */
    suspend fun model(): Model
}
