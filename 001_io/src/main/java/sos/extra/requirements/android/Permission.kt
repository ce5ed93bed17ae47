/*
 * Exposes an Android permission as a Requirement whose state can be checked once or watched over
 * time. isSatisfied asks PermissionX whether the app holds the permission. satisfactionFlow loads
 * the permission's PermissionInfo on the IO dispatcher. Dangerous and development permissions are
 * then re-checked at start and after every grant attempt. Any other permission yields one
 * SATISFIED if it is held, and any error ends the flow with FAILED.
 */
package sos.extra.requirements.android

import android.content.Context
import android.content.pm.PermissionInfo
import android.content.pm.PermissionInfo.PROTECTION_DANGEROUS
import android.content.pm.PermissionInfo.PROTECTION_FLAG_DEVELOPMENT
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import sos.extra.android.permission.protectionCompat
import sos.extra.android.permission.protectionFlagsCompat
import sos.extra.android.permission.PermissionX
import sos.extra.android.permission.attempt.PermissionGrantAttempts
import sos.extra.requirements.Requirement
import sos.extra.requirements.toSatisfiedOrUnsatisfied
import sos.extra.requirements.Satisfaction
import sos.extra.requirements.Satisfaction.FAILED
import sos.extra.requirements.Satisfaction.SATISFIED
import timber.log.Timber

class Permission(
    private val context: Context,
    private val attempts: PermissionGrantAttempts,
    internal val permission: String
) : Requirement {

    /**
     * Only the platform prefix is stripped, so "android.permission.CAMERA" prints as
     * Permission(CAMERA).
     */
    override fun toString(): String =
        "Permission(${permission.removePrefix("android.permission.")})"

    override suspend fun isSatisfied(): Boolean =
        PermissionX.hasSelfPermission(context, permission)


    override fun satisfactionFlow(): Flow<Satisfaction> =
        flow {
            emit(loadPermissionInfo())
        }.flatMapLatest { pi ->
            @Suppress("DEPRECATION")
            val protection = pi.protectionCompat
            val protectionFlags = pi.protectionFlagsCompat

            // Dangerous and development permissions are watched for grant attempts;
            // any other permission must already be held.
            @Suppress("DEPRECATION")
            when {
                // Protection is compared as one value, while development is a bit flag, so it is
                // tested by masking the flags.
                protection == PROTECTION_DANGEROUS || (protectionFlags and PROTECTION_FLAG_DEVELOPMENT) != 0 ->
                    satisfactionFlowImpl()
                // Reached only for permissions not watched for attempts; if one is not held, error
                // throws and the catch below turns that into FAILED.
                isSatisfied() ->
                    flowOf(SATISFIED)
                else -> error("Permission not granted: $permission")
            }
        }
            .flowOn(Dispatchers.IO)
            .catch {
                // Because catch sits after flowOn, it also handles failures from loading
                // PermissionInfo on the IO dispatcher.
                emit(FAILED)
            }
            .onEach { satisfaction ->
                when (satisfaction) {
                    SATISFIED ->
                        Timber.d("$this is now satisfied.")
                    FAILED ->
                        Timber.d("$this is now failed.")
                    else -> Unit
                }
            }


    private fun loadPermissionInfo(): PermissionInfo {
        val pm = context.packageManager
        // An unknown permission name makes getPermissionInfo throw, which satisfactionFlow reports
        // as FAILED.
        return pm.getPermissionInfo(permission, 0)
    }

    /**
     * The Unit from onStart forces an immediate check, so the current state is emitted before any
     * grant attempt happens.
     */
    internal fun satisfactionFlowImpl(): Flow<Satisfaction> =
        attempts.asFlow().onStart { emit(Unit) }.map { isSatisfied().toSatisfiedOrUnsatisfied() }

    interface Factory {
        fun create(permission: String): Permission
    }

}
