package sos.extra.sysprops.android

import android.os.Process
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.extra.android.hidden.os.SystemPropertiesH
import sos.extra.sysprops.SystemProperties

/**
 * The platform's own system properties. Anyone can read them; only the system may set them.
 */
object AndroidSystemProperties : SystemProperties {

    override suspend fun get(key: String): String = withContext(Dispatchers.IO) { SystemPropertiesH.get(key) }

    override suspend fun canSet(key: String): Boolean = Process.myUid() == Process.SYSTEM_UID

    override suspend fun set(key: String, value: String) = withContext(Dispatchers.IO) { SystemPropertiesH.set(key, value) }
}
