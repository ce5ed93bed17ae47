/*
 * Wraps this WlanMacs via the factory; the passed lambda always returns this receiver.
 */
@file:JvmName("CachingWlanMacsFactory")

package sos.id.wlanmac.cache

import sos.id.wlanmac.WlanMacs

fun WlanMacs.withCache(factory: CachingWlanMacs.Factory) = factory.create { this }
