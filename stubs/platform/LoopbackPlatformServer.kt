// Stand-in for the management server (a server that commands devices, not rebuilt): one loopback
// port that serves the socket config over HTTP at `<platformUrl>/v2/device/<DUID>/socket-config`
// and accepts the device's WebSocket at `<socketUrl>/v2`. It opens the channel, authenticates the
// DUIDs it is told to know (`Authentication.DeviceAuthenticated`, else `AuthenticationFailed`),
// and lets a run or test send any action and read the actions the app sends back. Its config puts
// the static and upload hosts at itself: it serves the files of [staticDir] under `static/` and
// keeps what is PUT or POSTed under `upload/`. With `tls`, it serves HTTPS and WSS (the app's own
// client refuses plain HTTP) with a certificate for 127.0.0.1, which [trustInThisJvm] makes the
// JVM's trust store.
package platform

import java.io.Closeable
import java.io.File
import java.io.DataInputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import java.security.MessageDigest
import java.time.Duration
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Collections
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.net.ServerSocketFactory
import kotlin.concurrent.thread
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

class LoopbackPlatformServer(tls: Boolean = false) : Closeable {

    private val certificate = if (tls) HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build() else null
    private val server = (certificate?.let { HandshakeCertificates.Builder().heldCertificate(it).build().sslContext().serverSocketFactory }
        ?: ServerSocketFactory.getDefault()).createServerSocket(0, 50, InetAddress.getLoopbackAddress())
    private val sockets = Collections.synchronizedList(mutableListOf<Socket>())

    /** The DUIDs this server knows; others fail authentication. */
    val knownDeviceUids: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())

    /** Extra keys of the socket config answer (checkInterval, socketRetryDelay, subscriptionType...). */
    @Volatile
    var configExtras: JsonObject = JsonObject(emptyMap())

    /** When false, the server opens the channel but never answers the device's authentication. */
    @Volatile
    var answersAuthentication = true

    /** How far this server's clock (the Date of its answers) is ahead of this machine's. */
    @Volatile
    var clockOffset: Duration = Duration.ZERO

    /** How many socket configs were served, and WebSockets accepted. */
    @Volatile var configRequests = 0
    @Volatile var connections = 0

    /** The actions the app sent, in the v2 encoding, in order. */
    val received = LinkedBlockingQueue<JsonObject>()

    /** The folder whose files are served under the static base URL (`<baseUrl>static/`); none when null. */
    @Volatile
    var staticDir: File? = null

    /** What the app PUT or POSTed under the upload base URL (`<baseUrl>upload/`), in order. */
    val uploads = LinkedBlockingQueue<Upload>()

    class Upload(val path: String, val headers: Map<String, String>, val bytes: ByteArray)

    @Volatile
    private var current: OutputStream? = null

    val baseUrl: String get() = "${if (certificate != null) "https" else "http"}://127.0.0.1:${server.localPort}/"

    /** Makes this server's certificate the JVM's trust store, read by clients built from now on. */
    fun trustInThisJvm() {
        val store = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("platform", certificate!!.certificate) }
        val file = File.createTempFile("platform", ".p12").apply { deleteOnExit(); outputStream().use { store.store(it, "platform".toCharArray()) } }
        System.setProperty("javax.net.ssl.trustStore", file.path)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("javax.net.ssl.trustStorePassword", "platform")
    }

    init {
        thread(isDaemon = true, name = "LoopbackPlatformServer") {
            while (!server.isClosed) {
                val socket = try { server.accept() } catch (e: Exception) { break }
                sockets += socket
                thread(isDaemon = true) { runCatching { serve(socket) }; runCatching { socket.close() } }
            }
        }
    }

    /** Sends an action (`{type, uid|id, ...args}`) to the connected device. */
    fun send(action: JsonObject) = frame(buildJsonObject { put("event", "action"); put("data", action) })

    /** The next action of [type] the app sends, or null after [seconds]. */
    fun awaitAction(type: String, seconds: Long = 10): JsonObject? {
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds)
        while (true) {
            val left = end - System.nanoTime()
            if (left <= 0) return null
            val action = received.poll(left, TimeUnit.NANOSECONDS) ?: return null
            if (action["type"]?.jsonPrimitive?.content == type) return action
        }
    }

    /** Closes the device's WebSocket as a server going away would. */
    fun dropConnection() {
        current?.let { synchronized(it) { runCatching { it.write(byteArrayOf(0x88.toByte(), 0)); it.flush() } } }
    }

    /** The file of [staticDir] that a request for [path] gets: one under `/static/` that exists, else null. */
    fun staticFile(path: String): File? = path.takeIf { it.startsWith("/static/") }
        ?.let { staticDir?.resolve(it.removePrefix("/static/").substringBefore('?')) }?.takeIf { it.isFile }

    private fun serve(socket: Socket) {
        val input = DataInputStream(socket.getInputStream().buffered())
        val output = socket.getOutputStream()
        val requestLine = input.readLine() ?: return
        val headers = generateSequence { input.readLine()?.takeIf { it.isNotEmpty() } }
            .associate { it.substringBefore(':').lowercase() to it.substringAfter(':').trim() }
        val (method, path) = requestLine.split(' ')
        val key = headers["sec-websocket-key"]
        val file = staticFile(path)
        when {
            key != null -> webSocket(key, input, output)
            method == "GET" && file != null ->
                output.write("HTTP/1.1 200 OK\r\nContent-Length: ${file.length()}\r\nConnection: close\r\n\r\n".toByteArray() + file.readBytes())
            method in setOf("PUT", "POST") && path.startsWith("/upload/") -> {
                uploads += Upload(path, headers, ByteArray(headers["content-length"]?.toInt() ?: 0).also { input.readFully(it) })
                output.write("HTTP/1.1 201 Created\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
            }
            path.matches(Regex("/v2/device/[^/]+/socket-config")) -> {
                configRequests++
                val body = JsonObject(
                    mapOf("platformUri" to JsonPrimitive(baseUrl + "socket/"), "socketDriver" to JsonPrimitive("ws"),
                        "staticBaseUrl" to JsonPrimitive(baseUrl + "static/"), "uploadBaseUrl" to JsonPrimitive(baseUrl + "upload/")) + configExtras
                ).toString().toByteArray()
                val date = DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC).plus(clockOffset))
                output.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nCache-Control: no-store\r\nDate: $date\r\n" +
                    "Content-Length: ${body.size}\r\nConnection: close\r\n\r\n").toByteArray() + body)
            }
            else -> output.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
        }
        output.flush()
    }

    private fun webSocket(key: String, input: DataInputStream, output: OutputStream) {
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray())
        )
        output.write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
        output.flush()
        connections++
        current = output
        while (true) {
            val b0 = input.readUnsignedByte()
            val b1 = input.readUnsignedByte()
            var length = (b1 and 0x7f).toLong()
            if (length == 126L) length = input.readUnsignedShort().toLong() else if (length == 127L) length = input.readLong()
            val mask = ByteArray(4).also { if (b1 and 0x80 != 0) input.readFully(it) }
            val payload = ByteArray(length.toInt()).also { input.readFully(it) }
            for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
            when (b0 and 0x0f) {
                0x8 -> { synchronized(output) { output.write(byteArrayOf(0x88.toByte(), 0)) }; return }
                0x9 -> synchronized(output) { output.write(byteArrayOf(0x8a.toByte(), 0)) }
                0x1 -> onFrame(Json.parseToJsonElement(String(payload)).jsonObject)
            }
        }
    }

    private fun onFrame(frame: JsonObject) {
        val data = frame["data"]?.jsonObject ?: JsonObject(emptyMap())
        when (frame["event"]?.jsonPrimitive?.content) {
            "authenticate" -> frame(buildJsonObject { put("event", "authenticated") })
            "action" -> {
                received += data
                if (data["type"]?.jsonPrimitive?.content == "Authentication.AuthenticateDevice" && answersAuthentication) {
                    val duid = data["credentials"]?.jsonObject?.get("identity")?.jsonPrimitive?.content
                    send(
                        if (duid in knownDeviceUids) buildJsonObject {
                            put("type", "Authentication.DeviceAuthenticated"); put("sessionUid", UUID.randomUUID().toString())
                        } else buildJsonObject { put("type", "Authentication.AuthenticationFailed"); put("reason", 1) }
                    )
                }
            }
        }
    }

    private fun frame(json: JsonObject) {
        val out = current ?: error("No device connected.")
        val bytes = json.toString().toByteArray()
        synchronized(out) {
            out.write(0x81)
            when {
                bytes.size < 126 -> out.write(bytes.size)
                else -> { out.write(126); out.write(bytes.size shr 8); out.write(bytes.size and 0xff) }
            }
            out.write(bytes)
            out.flush()
        }
    }

    override fun close() {
        server.close()
        synchronized(sockets) { sockets.forEach { runCatching { it.close() } } }
    }
}
