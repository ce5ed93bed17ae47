/*
 * Records the authority it was registered under when the system attaches it. MappingFileProvider
 * mappings use it, and reading it before attachment throws.
 */
package sos.control.pm.install.android

import android.content.Context
import android.content.pm.ProviderInfo
import sos.extra.fileprovider.mapping.MappingFileProvider

class LegacyFileProvider : MappingFileProvider() {

    override fun attachInfo(context: Context, info: ProviderInfo) {
        super.attachInfo(context, info)
        authority = info.authority
    }

    companion object {

        lateinit var authority: String
            private set
    }
}
