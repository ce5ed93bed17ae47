/*
 * Builds the system, secure and global SettingsWriter instances from ordered lists of writer
 * Providers handed to SettingsWriterFactory.switching, and wraps a SettingsReader and
 * SettingsWriter into CompositeSettings. The device-policy writer for each table is added only
 * from a minimum API level: P for system settings, LOLLIPOP for secure and global. Writers are
 * passed as Providers, so none is constructed at provision time, and every binding here is a
 * singleton.
 */
package io.torronix.android.app.injection

import android.os.Build

import dagger.Module
import dagger.Provides

import javax.inject.Provider
import javax.inject.Singleton

import sos.extra.settings.CompositeSettings
import sos.extra.settings.Settings
import sos.extra.settings.SettingsReader
import sos.extra.settings.SettingsWriter
import sos.extra.settings.SettingsWriterFactory
import sos.extra.settings.android.AndroidSettingsWriter
import sos.extra.settings.devicepolicy.DevicePolicyGlobalSettingsWriter
import sos.extra.settings.devicepolicy.DevicePolicySecureSettingsWriter
import sos.extra.settings.devicepolicy.DevicePolicySystemSettingsWriter
import sos.extra.settings.dm.DmSettingsWriter
import sos.extra.settings.root.RootSettingsWriter

/**
 * Provide a switching settings.
 */
@Module
abstract class SettingsModule {

    companion object {

        /**
         * Inserts [element] so that it ends up [offset] positions before the end of the list.
         */
        private fun <E> MutableList<E>.addLast(offset: Int, element: E) {
            // The offset counts back from the end: on a three-element list, offset 1 inserts at
            // index 2, offset 0 appends, and an offset larger than the size is out of range for
            // add and throws.
            add(size - offset, element)
        }

        @Provides
        @Singleton
        fun SystemSettingsWriter(
            android: Provider<AndroidSettingsWriter>,
            dm: Provider<DmSettingsWriter>,
            root: Provider<RootSettingsWriter>,
            policy: Provider<DevicePolicySystemSettingsWriter>,
        ): SettingsWriter {
            // The base order is android, dm, root; on API 28 and above the list becomes android,
            // dm, policy, root.
            val list = mutableListOf(
                android,
                dm,
                root
            ).apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Placed right before the root writer.
                    addLast(1, policy)
                }
            }
            // The list is passed in the order built, so android is first and root last in every
            // case.
            return SettingsWriterFactory.switching(list)
        }

        @Provides
        @Singleton
        fun SecureSettingsWriter(
            android: Provider<AndroidSettingsWriter>,
            dm: Provider<DmSettingsWriter>,
            root: Provider<RootSettingsWriter>,
            policy: Provider<DevicePolicySecureSettingsWriter>,
        ): SettingsWriter {
            val list = mutableListOf(
                android,
                dm,
                root
            ).apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Placed right before the root writer.
                    addLast(1, policy)
                }
            }
            return SettingsWriterFactory.switching(list)
        }

        @Provides
        @Singleton
        fun GlobalSettingsWriter(
            android: Provider<AndroidSettingsWriter>,
            dm: Provider<DmSettingsWriter>,
            root: Provider<RootSettingsWriter>,
            policy: Provider<DevicePolicyGlobalSettingsWriter>,
        ): SettingsWriter {
            val list = mutableListOf(
                android,
                dm,
                root
            ).apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Placed right before the root writer.
                    addLast(1, policy)
                }
            }
            return SettingsWriterFactory.switching(list)
        }

        @Provides
        @Singleton
        fun SystemSettings(
            reader: SettingsReader,
            writer: SettingsWriter,
        ): Settings {
            // Combines the injected reader and writer into one Settings object; SecureSettings and
            // GlobalSettings below are built the same way.
            return CompositeSettings(reader, writer)
        }

        @Provides
        @Singleton
        fun SecureSettings(
            reader: SettingsReader,
            writer: SettingsWriter,
        ): Settings {
            return CompositeSettings(reader, writer)
        }

        @Provides
        @Singleton
        fun GlobalSettings(
            reader: SettingsReader,
            writer: SettingsWriter,
        ): Settings {
            return CompositeSettings(reader, writer)
        }

    }

}
