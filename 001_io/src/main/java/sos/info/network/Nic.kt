/*
 * Describes a network interface by name, MAC address and optional link configuration. Equality and
 * hashing are written out by hand so that the MAC bytes are compared by content.
 */
package sos.info.network

class Nic internal constructor(
    val name: String,
    val mac: MacAddress,
    val link: NetworkLink?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Nic

        if (name != other.name) return false
        // A ByteArray's own equals checks identity, so the bytes are compared by content here.
        // contentHashCode below keeps the hash consistent with this.
        if (!mac.bytes.contentEquals(other.mac.bytes)) return false
        if (link != other.link) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + mac.bytes.contentHashCode()
        result = 31 * result + (link?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Nic(name='$name', mac=$mac, link=$link)"
    }
}
