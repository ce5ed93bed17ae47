/*
 * Contract for requesting checks and for starting the checking job inside a caller-supplied scope.
 */
package sos.control.power.backuprestart

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

interface BackupRestart {

    fun requestCheck()

    fun startChecking(scope: CoroutineScope): Job
}
