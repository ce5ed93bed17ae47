/*
 * Declares one query that returns a list of StorageUnit records giving capacity and free space.
 */
package sos.info.storage

interface StorageInfoProvider {

	fun getStorageUnits(): List<StorageUnit>
}
