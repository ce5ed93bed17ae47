/*
 * Holds an install result as two integer codes. Equality and hashing use both codes, while
 * isSuccess looks only at whether installStatus is 1.
 */
package sos.control.pm.install

class Status(val installStatus: Int, private val status: Int) {
	val isSuccess: Boolean get() = installStatus == 1

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Status) return false

		if (installStatus != other.installStatus) return false
		if (status != other.status) return false

		return true
	}

	override fun hashCode(): Int {
		var result = installStatus
		result = 31 * result + status
		return result
	}

	override fun toString(): String = "Status(installStatus=$installStatus, status=$status)"
}
