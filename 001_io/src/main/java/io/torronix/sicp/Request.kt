/*
 * Request holding a required socket address and an optional body, filled in through Builder; build
 * throws IllegalStateException when no address was set.
 */
package io.torronix.sicp

import java.net.InetSocketAddress

class Request(builder: Builder) {

    val address: InetSocketAddress = builder.address ?: error("address == null")

    val body: RequestBody? = builder.body

    override fun toString() = "Request(address=$address, body=$body)"

    class Builder {

        internal var address: InetSocketAddress? = null
            private set

        internal var body: RequestBody? = null
            private set

        fun address(address: InetSocketAddress) = apply { this.address = address }

        fun body(body: RequestBody?) = apply { this.body = body }

        fun build() = Request(this)

    }

}
