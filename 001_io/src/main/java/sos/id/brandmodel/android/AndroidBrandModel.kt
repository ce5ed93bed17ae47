/*
 * Singleton reading the platform brand and model, always reporting them as readable.
 */
package sos.id.brandmodel.android

object AndroidBrandModel : AbstractBrandModel() {
    override suspend fun canRead(): Boolean = true
}
