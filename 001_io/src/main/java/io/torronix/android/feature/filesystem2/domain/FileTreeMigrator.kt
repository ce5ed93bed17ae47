/*
 * Exposes a single operation, doWork, that takes no arguments and returns nothing.
 */
package io.torronix.android.feature.filesystem2.domain

interface FileTreeMigrator {

    fun doWork()
}
