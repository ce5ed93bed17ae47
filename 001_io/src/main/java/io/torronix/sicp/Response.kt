/*
 * Result of a call pairing its Request, which must be set before build, with an optional body.
 */
package io.torronix.sicp

import java.io.Closeable

class Response(builder: Builder) : Closeable {

    private val request: Request = builder.request ?: error("request == null")

    val body: ResponseBody? = builder.body

    class Builder {

        internal var body: ResponseBody? = null
            private set

        internal var request: Request? = null
            private set

        fun request(request: Request) = apply { this.request = request }

        fun body(body: ResponseBody?) = apply { this.body = body }

        fun build() = Response(this)

    }

    override fun close() {
        // Closing a response without a body throws IllegalStateException; otherwise the body
        // closes its own source.
        check(body != null) { "response is not eligible for a body and must not be closed" }
        this.body.close()
    }

    override fun toString() = "Response(request=$request, body=$body)"

}
