package sos.assignment

/** Where the device stands in the server's verification of it. */
sealed class Verification {

	object Unknown : Verification() {
		override fun toString() = "Verification.Unknown"
	}

	object Requested : Verification() {
		override fun toString() = "Verification.Requested"
	}

	/** The server waits for [code] to be entered on its side. */
	data class Pending(val code: String) : Verification()

	object Verified : Verification() {
		override fun toString() = "Verification.Verified"
	}
}
