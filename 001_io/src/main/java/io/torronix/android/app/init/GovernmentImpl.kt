package io.torronix.android.app.init

import io.torronix.android.app.init.dm.DmInstallerInvoker
import io.torronix.android.permission.PermissionsReporter
import io.torronix.feature.cosu.application.CosuSetupController

import javax.inject.Provider

import kotlinx.coroutines.CancellationException

import sos.control.pm.permissions.PackagePermissions
import sos.extra.android.permission.ungranted.UngrantedPermissions
import sos.identity.IdentityManager
import sos.identity.UnsupportedDeviceException

import timber.log.Timber

internal class GovernmentImpl(
    private val packageName: String,
    private val ungranted: UngrantedPermissions,
    private val packagePermissions: PackagePermissions,
    private val permissions: Provider<PermissionsReporter>,
    private val dmInstaller: Provider<DmInstallerInvoker>,
    private val cosu: Provider<CosuSetupController>,
    private val agendas: List<Provider<out Agenda>>,
    private val identities: IdentityManager,
) : Government {

    override suspend fun tryTakeOverControl() {
        try {
            Timber.i("Taking over control of device ${identities.deviceUid}...")
        } catch (e: UnsupportedDeviceException) {
            Timber.w(e, "Taking over control of an unsupported device...")
        }
        Timber.d("Device owner: ${cosu.get().isDeviceOwner()}")
        permissions.get().notifySilentPermissionGrantAttempt(tryGrantPermissions())
        try {
            dmInstaller.get().ensureDmInstalled()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Timber.e(t, "Failed to ensure DM is installed.")
        }
    }

    /**
     * Grants the ungranted dangerous and development permissions silently, when this device can.
     * @return Were all of them granted?
     */
    private suspend fun tryGrantPermissions(): Boolean = try {
        val names = ungranted.collectDangerous() + ungranted.collectDevelopment()
        when {
            names.isEmpty() -> true
            packagePermissions.canGrantDevelopment() -> {
                packagePermissions.grant(packageName, names)
                Timber.i("Granted $names.")
                true
            }
            else -> false
        }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Timber.e(t, "Failed to grant permissions.")
        false
    }

    /**
     * Performs each agenda once, in list order. One agenda's failure doesn't stop the others.
     */
    override suspend fun tryPerformAgendas() {
        agendas.forEach { provider ->
            try {
                val agenda = provider.get()
                Timber.d("Performing ${agenda.name}...")
                agenda.tryPerform()
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                Timber.e(t, "Agenda failed.")
            }
        }
    }

}
