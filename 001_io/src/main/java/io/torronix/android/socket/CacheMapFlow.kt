package io.torronix.android.socket

import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import timber.log.Timber

class CacheMapFlow<K: Any, V: Any> : AbstractFlow<V>() {
	private val logger = Timber.tagged("CacheMapFlow@${Integer.toHexString(hashCode())}")
	private val queue = mutableMapOf<K, V>()
	private val relay = MutableSharedFlow<V>()
	private val mutex = Mutex()

	fun hasSubscribers() =
		relay.subscriptionCount.value > 0

	suspend fun emit(key: K, value: V) {
		// The relay has no replay, so values emitted with no collector would be lost; they are
		// cached instead.
		if (hasSubscribers()) {
			relay.emit(value)
		} else {
			cache(key, value)
		}
	}

	private suspend fun cache(key: K, value: V) {
		val live = mutex.withLock {
			// A collector may have subscribed since the caller's check; its cache read waits on the
			// same lock, so a value is either cached before that read or sent live.
			if (hasSubscribers()) return@withLock true
			// Removing before reinserting moves the key to the end of insertion order, so replay
			// follows latest updates; one value per key is kept.
			queue.remove(key)?.let { previousValue ->
				logger.d { "Removed from queue: ${previousValue.toString()}" }
			}
			queue[key] = value
			logger.d { "Added to queue: ${value.toString()}" }
			false
		}
		if (live) {
			relay.emit(value)
		}
	}

	private suspend fun consumeCache(): List<V> {
		return mutex.withLock {
			try {
				queue.values.toList()
			} finally {
				queue.clear()
			}
		}
	}

	override suspend fun collectSafely(collector: FlowCollector<V>) {
		// Replays the cached values first, then forwards live emissions through a channel. The cache
		// is read once the relay is subscribed, so a value emitted meanwhile is not cached unseen.
		collector.emitAll(channelFlow {
			relay.onSubscription { consumeCache().forEach { emit(it) } }.collect { send(it) }
		})
	}
}
