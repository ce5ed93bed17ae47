package io.torronix.android.control.pin

import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import java.security.SecureRandom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import sos.control.pin.PinManager

/**
 * Sets the lock screen PIN as device admin. From Android 7 (API 24) only the device owner may
 * change a set PIN; an app targeting Android 8 (API 26) or later does it with a reset token, which
 * this class makes and keeps.
 */
class AdminPinManager(
    private val context: Context,
    private val dpm: DevicePolicyManager,
    private val keyguard: KeyguardManager,
    private val admin: ComponentName,
    private val applicationInfo: ApplicationInfo,
) : PinManager {

    private val pinSet = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    private val usesToken: Boolean
        get() = Build.VERSION.SDK_INT >= 26 && applicationInfo.targetSdkVersion >= 26

    /** The system keeps only a hash of the PIN. */
    override suspend fun canCheckPin(): Boolean = false

    override suspend fun canGetPin(): Boolean = false

    override suspend fun canSetPin(allowEmptyInput: Boolean): Boolean = when {
        !dpm.isAdminActive(admin) -> false
        Build.VERSION.SDK_INT < 24 -> true
        !dpm.isDeviceOwnerApp(admin.packageName) -> false
        usesToken -> dpm.isResetPasswordTokenActive(admin) || dpm.setResetPasswordToken(admin, token()) && dpm.isResetPasswordTokenActive(admin)
        else -> true
    }

    override suspend fun checkPin(input: String): Boolean = throw UnsupportedOperationException()

    override suspend fun getPin(): String = throw UnsupportedOperationException()

    @Suppress("DEPRECATION")
    override suspend fun setPin(newInput: String) {
        val done = if (usesToken) {
            dpm.resetPasswordWithToken(admin, newInput, token(), 0)
        } else {
            dpm.resetPassword(newInput, 0)
        }
        check(done) { "Failed to set the PIN." }
        pinSet.tryEmit(Unit)
    }

    /** The old PIN isn't needed by the device admin. */
    override suspend fun setPin(oldInput: String, newInput: String) = setPin(newInput)

    override suspend fun isSecure(): Boolean = keyguard.isKeyguardSecure

    override fun pinSetFlow(): Flow<Unit> = pinSet.asSharedFlow()

    /** The reset token, made once and kept in this app's preferences. */
    private fun token(): ByteArray {
        val prefs = context.getSharedPreferences("admin_pin", Context.MODE_PRIVATE)
        val kept = prefs.getString("token", null)
        if (kept != null) return android.util.Base64.decode(kept, 0)
        val token = ByteArray(32).also { SecureRandom().nextBytes(it) }
        prefs.edit().putString("token", android.util.Base64.encodeToString(token, 0)).apply()
        return token
    }
}
