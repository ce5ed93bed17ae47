package sos.control.time.ntp

import javax.inject.Provider

import kotlinx.coroutines.flow.Flow

import sos.control.time.auto.AutoTimeManager

/**
 * A variation of [NtpManager] that is aware of Automatic Time settings.
 *
 * A [NoChange] instance has no effect on automatic time settings.
 * A [Permanent] instance enables automatic time settings whenever an NTP server is set.
 */
sealed class AutoAwareNtpManager : NtpManager {

    /** Selects the kind of [AutoAwareNtpManager] instance created by [Factory] */
    sealed class Policy {
        /** Selects [NoChange] implementation. */
        object NoChange : Policy()

        /** Selects [Permanent] implementation. */
        object EnablePermanently : Policy()
    }

    /**
     * Forwards every member to the delegate, including setNtpServer, so automatic time is never
     * touched.
     */
    class NoChange(delegate: NtpManager) : NtpManager by delegate, AutoAwareNtpManager()

    class Permanent(
        private val delegate: NtpManager,
        private val autos: AutoTimeManager,
    ) : AutoAwareNtpManager() {
        override suspend fun setNtpServer(ntpServer: String) {
            delegate.setNtpServer(ntpServer)
            // The server is set first, so a failing delegate leaves automatic time untouched; the
            // setting is only written when it is currently off.
            if (autos.isAutoTimeEnabled()) return
            autos.setAutoTimeEnabled(true)
        }

        override suspend fun getNtpServer(): String? = delegate.getNtpServer()
        override fun ntpServerFlow(): Flow<String?> = delegate.ntpServerFlow()
    }


    class Factory(
        private val delegate: Provider<NtpManager>,
        private val autos: Provider<AutoTimeManager>,
    ) {
        /**
         * Each provider is queried only for the selected policy, so NoChange never obtains an
         * AutoTimeManager.
         */
        fun create(autoTimePolicy: Policy): AutoAwareNtpManager = when (autoTimePolicy) {
            Policy.NoChange -> NoChange(delegate.get())
            Policy.EnablePermanently -> Permanent(delegate.get(), autos.get())
        }
    }
}
