/*
 * Reports storage units to the platform as a "Device.Storage.NotifyStorageStatus" action on the
 * outgoing action buffer. Callers supply the unit list through the assisted Factory.
 */
package sos.cc.action.device.storage

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import sos.info.storage.StorageUnit
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PlatformAction
import sos.platform.action.TypedAction

class NotifyStorageStatus @AssistedInject constructor(
	private val outgoingActions: OutgoingActionBuffer,
	@Assisted internal val storageUnits: List<StorageUnit>
) : TypedAction {

	override suspend fun perform() {
		outgoingActions.offer(action = PlatformAction(type = "Device.Storage.NotifyStorageStatus") {
			putJsonObject("storageStatus") {
				// The list is nested as storageStatus.storageUnits, with one object per unit
				// holding its type, capacity, free and usable space, and removable flag. An empty
				// list yields an empty array rather than dropping the key.
				put("storageUnits", JsonArray(storageUnits.map {
					buildJsonObject {
						put("type", it.type)
						put("capacity", it.capacity)
						put("freeSpace", it.freeSpace)
						put("usableSpace", it.usableSpace)
						put("removable", it.removable)
					}
				}))
			}
		})
	}

	companion object

	@AssistedFactory
	interface Factory {
		fun create(storageUnits: List<StorageUnit>): NotifyStorageStatus
	}
}
