/*
 * Resolves the installFlags Field once, when this object is first used, and shares it with the
 * extensions in SessionParamsH.
 */
package sos.control.pm.install.android

import android.content.pm.PackageInstaller
import android.os.Build
import androidx.annotation.RequiresApi
import java.lang.reflect.Field

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
internal object SessionParamsR {

    // Hidden field, reached by reflection.
    val installFlags: Field = PackageInstaller.SessionParams::class.java.getDeclaredField("installFlags")

}
