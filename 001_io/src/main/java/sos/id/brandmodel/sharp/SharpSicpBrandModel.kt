package sos.id.brandmodel.sharp

import io.torronix.vendor.sharp.sicp.SharpSicp
import io.torronix.vendor.sharp.sicp.command.GetModel
import io.torronix.vendor.sharp.sicp.report.ModelReport
import sos.id.brandmodel.android.AbstractBrandModel

/** The model a Sharp display reports through SICP ("INF1"); the brand is the build's. */
class SharpSicpBrandModel(private val sicp: SharpSicp) : AbstractBrandModel() {

	override suspend fun canRead(): Boolean = true

	override suspend fun rawModel(): String =
		sicp.execute(GetModel).let(GetModel::parseReport).let { it as ModelReport }.model
}
