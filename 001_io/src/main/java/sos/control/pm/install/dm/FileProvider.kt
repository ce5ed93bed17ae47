/*
 * Content provider that records its manifest authority when attached, so the installer can build
 * mapped content Uris for files.
 */
package sos.control.pm.install.dm

import android.content.Context
import android.content.pm.ProviderInfo

import sos.extra.fileprovider.mapping.MappingFileProvider

class FileProvider : MappingFileProvider() {

    override fun attachInfo(context: Context, info: ProviderInfo) {
        super.attachInfo(context, info)
        authority = info.authority
    }

    companion object {
        lateinit var authority: String
            private set
    }

}
