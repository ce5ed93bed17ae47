package sos.control.pin.android

import android.content.Context
import android.os.Build
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import sos.control.pin.PinManager
import sos.extra.android.hidden.userhandle.identifier
import sos.extra.android.permission.PermissionX

/**
 * Sets the lock screen PIN through the system's hidden LockPatternUtils, which serves apps holding
 * the keyguard storage permission (platform apps) from Android 11 (API 30).
 */
class AndroidPinManager(
    private val context: Context,
    private val options: Options,
) : PinManager {

    private val pinSet = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    private val userId: Int
        get() = options.userHandle.identifier

    private val lockPatternUtils: Any by lazy(LazyThreadSafetyMode.NONE) {
        Class.forName("com.android.internal.widget.LockPatternUtils")
            .getConstructor(Context::class.java)
            .newInstance(context)
    }

    override suspend fun canCheckPin(): Boolean = canSetPin(false)

    /** The system keeps only a hash of the PIN. */
    override suspend fun canGetPin(): Boolean = false

    override suspend fun canSetPin(allowEmptyInput: Boolean): Boolean =
        Build.VERSION.SDK_INT >= 30 &&
            PermissionX.hasSelfPermission(context, "android.permission.ACCESS_KEYGUARD_SECURE_STORAGE")

    override suspend fun checkPin(input: String): Boolean =
        lockPatternUtils.javaClass.getMethod("checkCredential", credentialClass, Int::class.javaPrimitiveType,
            Class.forName("com.android.internal.widget.LockPatternUtils\$CheckCredentialProgressCallback"))
            .invoke(lockPatternUtils, credential(input), userId, null) as Boolean

    override suspend fun getPin(): String = throw UnsupportedOperationException()

    /** Without the old PIN, none is given: the system then takes it only while no PIN is set. */
    override suspend fun setPin(newInput: String) = setPin("", newInput)

    override suspend fun setPin(oldInput: String, newInput: String) {
        setLockCredential(credential(newInput), credential(oldInput))
        if (options.doNotAskCredentialsOnBoot) {
            lockPatternUtils.javaClass.getMethod("setCredentialRequiredToDecrypt", Boolean::class.javaPrimitiveType)
                .invoke(lockPatternUtils, false)
        }
        lockPatternUtils.javaClass.getMethod("setLockScreenDisabled", Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            .invoke(lockPatternUtils, options.disableKeyguard && newInput.isEmpty(), userId)
        pinSet.tryEmit(Unit)
    }

    override suspend fun isSecure(): Boolean =
        lockPatternUtils.javaClass.getMethod("isSecure", Int::class.javaPrimitiveType)
            .invoke(lockPatternUtils, userId) as Boolean

    override fun pinSetFlow(): Flow<Unit> = pinSet.asSharedFlow()

    private fun setLockCredential(newCredential: Any, oldCredential: Any) {
        val set = lockPatternUtils.javaClass.getMethod("setLockCredential", credentialClass, credentialClass, Int::class.javaPrimitiveType)
        check(set.invoke(lockPatternUtils, newCredential, oldCredential, userId) as Boolean) { "Failed to set the PIN." }
    }

    private val credentialClass: Class<*>
        get() = Class.forName("com.android.internal.widget.LockscreenCredential")

    private fun credential(pin: String): Any =
        credentialClass.getMethod("createPinOrNone", CharSequence::class.java).invoke(null, pin)!!
}
