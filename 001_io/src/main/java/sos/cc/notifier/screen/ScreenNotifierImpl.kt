/*
 * Reads the supported resolutions from ScreenResolutionReader, wraps them in a
 * NotifySupportedResolutions action built by the injected factory, and performs it. The steps run
 * in order, so perform starts only after the read has returned.
 */
package sos.cc.notifier.screen

import sos.cc.action.device.resolution.NotifySupportedResolutions
import sos.control.screen.resolution.ScreenResolutionReader
import timber.log.Timber

internal class ScreenNotifierImpl(
    private val infoProvider: ScreenResolutionReader,
    private val actionFactory: NotifySupportedResolutions.Factory
): ScreenNotifier {
    override suspend fun notifySupportedResolutions() {
        // 4 = INFO priority
        if (Timber.isLoggable(4, null)) {
            Timber.log(4, null, null, "Will report supported screen resolutions...")
        }
        actionFactory.create(infoProvider.getSupportedResolutions())
            .perform()
    }
}
