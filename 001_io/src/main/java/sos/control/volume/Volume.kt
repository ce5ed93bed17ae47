/*
 * Represents a volume level; two volumes are equal when their float values match.
 */
package sos.control.volume

sealed class Volume {

    abstract fun toInt(max: Int): Int

    abstract fun toFloat(): Float

    override fun equals(other: Any?): Boolean = toFloat() == (other as? Volume)?.toFloat()

    override fun hashCode(): Int = toFloat().hashCode()

}
