package sos.info.storage

/**
 * Byte counts are Long, so units larger than Int.MAX_VALUE bytes fit.
 */
class StorageUnit(
	/** The storage type. */
	val type: String,

	/** The total approximate storage capacity of the unit, in bytes. */
	val capacity: Long,

	/** The total number of unallocated free bytes in the file system. */
	val freeSpace: Long,

	/** The total number of usable free bytes in the file system. */
	val usableSpace: Long,

	/** Whether the storage unit can be removed. E.g. an SD card. */
	val removable: Boolean
)
