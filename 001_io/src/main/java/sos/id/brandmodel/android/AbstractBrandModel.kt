package sos.id.brandmodel.android

import android.os.Build
import sos.id.brandmodel.Brand
import sos.id.brandmodel.BrandModel
import sos.id.brandmodel.Model

/**
 * This is a utility super type for [BrandModel].
 *
 * [rawBrand] and [rawModel] can be overridden to change behaviors.
 */
abstract class AbstractBrandModel : BrandModel {
    protected open suspend fun rawBrand(): String = Build.BRAND
    protected open suspend fun rawModel(): String = Build.MODEL

    override suspend fun brand(): Brand = Brand(rawBrand())

    override suspend fun model(): Model {
        // The brand is read on every call, so an overridden rawBrand also changes how the model is
        // stripped.
        val brand = rawBrand()
        // Strip a leading brand name from the model.
        val model = rawModel()
        return Model(
            if (model.startsWith(brand, ignoreCase = true)) {
                // The match ignores case; for example brand "Samsung" and model "SAMSUNG-SM-G991B"
                // give "SM-G991B".
                model.drop(brand.length).trim(' ', '-', '_')
            } else {
                model
            },
        )
    }
}
