/*
 * Keeps a bound connection to a remote media projection manager and exposes it as a
 * MediaProjectionServiceManager by delegating every call to a RemoteMediaProjectionServiceManager.
 * The delegate reads the connection's binder on each provider call, so it always uses the service
 * the connection holds at that moment. Binding starts when the object is built, and close undoes
 * it.
 */
package sos.control.screenshot.android.mediaprojection

import android.content.Context
import android.content.Intent
import android.os.IBinder

import io.torronix.androidx.bindservice.persistent.Options
import io.torronix.androidx.bindservice.persistent.PersistentConnection

import java.io.Closeable

import sos.control.screenshot.android.IMediaProjectionManager

class PersistentRemoteMediaProjectionServiceManager(
	private val connection: PersistentConnection<IMediaProjectionManager>,
	private val base: RemoteMediaProjectionServiceManager = RemoteMediaProjectionServiceManager(
		service = { connection.serviceBinder },
	),
) : MediaProjectionServiceManager by base, Closeable {
	init {
		// Because binding happens at construction, every created instance is already connecting
		// and must be closed to release the binding.
		connection.bind()
	}

	class Factory(private val context: Context) {
		fun create(
			intent: Intent,
			extractInterface: (binder: IBinder) -> IMediaProjectionManager = IMediaProjectionManager.Stub::asInterface,
		): PersistentRemoteMediaProjectionServiceManager {
			val options = Options.Builder()
				.tag("RemoteMediaProjectionServiceManager")
				.intent(intent)
				.build()
			val connection = object : PersistentConnection<IMediaProjectionManager>(
				options,
				context,
			) {
				override fun getBindFlags(): Int = 0

				override fun asInterface(binder: IBinder): IMediaProjectionManager {
					return extractInterface(binder)
				}
			}
			return create(connection)
		}

		fun create(connection: PersistentConnection<IMediaProjectionManager>): PersistentRemoteMediaProjectionServiceManager {
			return PersistentRemoteMediaProjectionServiceManager(connection)
		}
	}

	override fun close() {
		connection.unbind()
		base.close()
	}
}
