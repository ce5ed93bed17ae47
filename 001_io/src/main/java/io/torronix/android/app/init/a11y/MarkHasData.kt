package io.torronix.android.app.init.a11y

import io.torronix.android.app.init.Agenda

class MarkHasData(private val marker: DataMarker) : Agenda {
    override suspend fun tryPerform() {
        // Result ignored: an already existing marker still counts as data.
        marker.markHasData()
    }

    override val name: String
        get() = "MarkHasData"
}
