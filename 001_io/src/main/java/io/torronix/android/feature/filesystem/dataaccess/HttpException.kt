/*
 * Runtime exception that carries an OkHttp response and uses its string form as the message.
 */
package io.torronix.android.feature.filesystem.dataaccess

import okhttp3.Response

class HttpException(
    private val response: Response
) : RuntimeException(response.toString())
