/*
 * Converts Android install results into Status values. parseInstallStatus maps result text to a
 * PackageManager INSTALL_* code. get pairs that code with the public STATUS_* code chosen by
 * installStatusToPublicStatus, and parse chains the two steps. The named constants are prebuilt
 * pairs. get returns the shared SUCCESS instance only for code 1 and otherwise builds a new
 * Status, which still compares equal to a matching constant.
 */
package sos.control.pm.install

// Status pairs are (PackageManager INSTALL_* code, PackageInstaller STATUS_* code).
object Statuses {
	@JvmField val SUCCESS = Status(1, 0)
	/**
	 * Pairs the code 0, which parseInstallStatus gives for unrecognised text, with STATUS_FAILURE
	 * (1). This is the same pair that get(0) builds.
	 */
	@JvmField val UNKNOWN = Status(0, 1)
	/**
	 * Each constant's second code is what installStatusToPublicStatus returns for its first code,
	 * so get(code) returns an equal Status. For example, get(-2) builds Status(-2, 4), which
	 * equals INVALID_APK.
	 */
	@JvmField val INVALID_APK = Status(-2, 4)
	@JvmField val ALREADY_EXISTS = Status(-1, 5)
	@JvmField val TEST_ONLY = Status(-15, 4)
	@JvmField val VERSION_DOWNGRADE = Status(-25, 4)
	@JvmField val UPDATE_INCOMPATIBLE = Status(-7, 5)
	@JvmField val SHARED_USER_INCOMPATIBLE = Status(-8, 5)
	@JvmField val CPU_ABI_INCOMPATIBLE = Status(-16, 7)
	@JvmField val OLDER_SDK = Status(-12, 7)

	@JvmStatic
	fun get(status: Int): Status {
		// Code 1 returns the shared SUCCESS instance. Any other code, including an unknown one,
		// builds a new Status.
		return if (status == 1) {
			SUCCESS
		}
		else {
			// The public code is derived from the same INSTALL_* code. For example, get(-4) gives
			// Status(-4, 6), a storage failure.
			Status(status, installStatusToPublicStatus(status))
		}
	}

	@JvmStatic
	fun parse(legacyStatus: String): Status {
		// For example, "INSTALL_FAILED_VERSION_DOWNGRADE" parses to -25, which maps to 4, so the
		// result equals VERSION_DOWNGRADE. Text that is not listed gives 0 and a Status equal to
		// UNKNOWN.
		return get(parseInstallStatus(legacyStatus))
	}

	@JvmStatic
	fun parseInstallStatus(status: String): Int {
		// Matching is exact and case-sensitive. Text in lowercase or with extra spaces is not
		// listed, so it yields 0, a value that no listed name uses.
		return when (status) {
			"INSTALL_FAILED_ABORTED"                      -> -115
			"INSTALL_FAILED_ALREADY_EXISTS"               -> -1
			"INSTALL_FAILED_BAD_DEX_METADATA"             -> -117
			"INSTALL_FAILED_BAD_SIGNATURE"                -> -118
			"INSTALL_FAILED_CONFLICTING_PROVIDER"         -> -13
			"INSTALL_FAILED_CONTAINER_ERROR"              -> -18
			"INSTALL_FAILED_CPU_ABI_INCOMPATIBLE"         -> -16
			"INSTALL_FAILED_DEXOPT"                       -> -11
			"INSTALL_FAILED_DUPLICATE_PACKAGE"            -> -5
			"INSTALL_FAILED_DUPLICATE_PERMISSION"         -> -112
			"INSTALL_FAILED_INSUFFICIENT_STORAGE"         -> -4
			"INSTALL_FAILED_INTERNAL_ERROR"               -> -110
			"INSTALL_FAILED_INVALID_APK"                  -> -2
			"INSTALL_FAILED_INVALID_INSTALL_LOCATION"     -> -19
			"INSTALL_FAILED_INVALID_URI"                  -> -3
			"INSTALL_FAILED_MEDIA_UNAVAILABLE"            -> -20
			"INSTALL_FAILED_MISSING_FEATURE"              -> -17
			"INSTALL_FAILED_MISSING_SHARED_LIBRARY"       -> -9
			"INSTALL_FAILED_MISSING_SPLIT"                -> -28
			"INSTALL_FAILED_NEWER_SDK"                    -> -14
			"INSTALL_FAILED_NO_MATCHING_ABIS"             -> -113
			"INSTALL_FAILED_NO_SHARED_USER"               -> -6
			"INSTALL_FAILED_OLDER_SDK"                    -> -12
			"INSTALL_FAILED_PACKAGE_CHANGED"              -> -23
			"INSTALL_FAILED_PERMISSION_MODEL_DOWNGRADE"   -> -26
			"INSTALL_FAILED_REPLACE_COULDNT_DELETE"       -> -10
			"INSTALL_FAILED_SHARED_USER_INCOMPATIBLE"     -> -8
			"INSTALL_FAILED_TEST_ONLY"                    -> -15
			"INSTALL_FAILED_UID_CHANGED"                  -> -24
			"INSTALL_FAILED_UPDATE_INCOMPATIBLE"          -> -7
			"INSTALL_FAILED_USER_RESTRICTED"              -> -111
			"INSTALL_FAILED_VERIFICATION_FAILURE"         -> -22
			"INSTALL_FAILED_VERIFICATION_TIMEOUT"         -> -21
			"INSTALL_FAILED_VERSION_DOWNGRADE"            -> -25
			"INSTALL_PARSE_FAILED_BAD_MANIFEST"           -> -101
			"INSTALL_PARSE_FAILED_BAD_PACKAGE_NAME"       -> -106
			"INSTALL_PARSE_FAILED_BAD_SHARED_USER_ID"     -> -107
			"INSTALL_PARSE_FAILED_CERTIFICATE_ENCODING"   -> -105
			"INSTALL_PARSE_FAILED_INCONSISTENT_CERTIFICATES" -> -104
			"INSTALL_PARSE_FAILED_MANIFEST_EMPTY"         -> -109
			"INSTALL_PARSE_FAILED_MANIFEST_MALFORMED"     -> -108
			"INSTALL_PARSE_FAILED_NO_CERTIFICATES"        -> -103
			"INSTALL_PARSE_FAILED_NOT_APK"                -> -100
			"INSTALL_PARSE_FAILED_UNEXPECTED_EXCEPTION"   -> -102

			"INSTALL_SUCCEEDED"                           -> 1
			else                                          -> 0
		}
	}

	// Maps a PackageManager INSTALL_* code to a PackageInstaller STATUS_* code.
	@JvmStatic
	private fun installStatusToPublicStatus(status: Int): Int {
		// Codes not listed here fall through to the final return of 1. These include 0 from
		// unrecognised text and any positive code.
		when (status) {
			-12,  // INSTALL_FAILED_OLDER_SDK
			-16,  // INSTALL_FAILED_CPU_ABI_INCOMPATIBLE
			-113, // INSTALL_FAILED_NO_MATCHING_ABIS
			-17,  // INSTALL_FAILED_MISSING_FEATURE
			-14,  // INSTALL_FAILED_NEWER_SDK
			-9,   // INSTALL_FAILED_MISSING_SHARED_LIBRARY
			-111, // INSTALL_FAILED_USER_RESTRICTED
			-28,  // INSTALL_FAILED_MISSING_SPLIT
			        -> return 7 // STATUS_FAILURE_INCOMPATIBLE
			-19,  // INSTALL_FAILED_INVALID_INSTALL_LOCATION
			-20,  // INSTALL_FAILED_MEDIA_UNAVAILABLE
			-4,   // INSTALL_FAILED_INSUFFICIENT_STORAGE
			-18,  // INSTALL_FAILED_CONTAINER_ERROR
			        -> return 6 // STATUS_FAILURE_STORAGE
			-1,   // INSTALL_FAILED_ALREADY_EXISTS
			-5,   // INSTALL_FAILED_DUPLICATE_PACKAGE
			-6,   // INSTALL_FAILED_NO_SHARED_USER
			-7,   // INSTALL_FAILED_UPDATE_INCOMPATIBLE
			-8,   // INSTALL_FAILED_SHARED_USER_INCOMPATIBLE
			-112, // INSTALL_FAILED_DUPLICATE_PERMISSION
			-10,  // INSTALL_FAILED_REPLACE_COULDNT_DELETE
			-13,  // INSTALL_FAILED_CONFLICTING_PROVIDER
			        -> return 5 // STATUS_FAILURE_CONFLICT
			1 -> return 0 // INSTALL_SUCCEEDED -> STATUS_SUCCESS
			-104, // INSTALL_PARSE_FAILED_INCONSISTENT_CERTIFICATES
			-106, // INSTALL_PARSE_FAILED_BAD_PACKAGE_NAME
			-107, // INSTALL_PARSE_FAILED_BAD_SHARED_USER_ID
			-105, // INSTALL_PARSE_FAILED_CERTIFICATE_ENCODING
			-109, // INSTALL_PARSE_FAILED_MANIFEST_EMPTY
			-108, // INSTALL_PARSE_FAILED_MANIFEST_MALFORMED
			-102, // INSTALL_PARSE_FAILED_UNEXPECTED_EXCEPTION
			-101, // INSTALL_PARSE_FAILED_BAD_MANIFEST
			-103, // INSTALL_PARSE_FAILED_NO_CERTIFICATES
			-100, // INSTALL_PARSE_FAILED_NOT_APK
			-25,  // INSTALL_FAILED_VERSION_DOWNGRADE
			-23,  // INSTALL_FAILED_PACKAGE_CHANGED
			-24,  // INSTALL_FAILED_UID_CHANGED
			-11,  // INSTALL_FAILED_DEXOPT
			-117, // INSTALL_FAILED_BAD_DEX_METADATA
			-3,   // INSTALL_FAILED_INVALID_URI
			-2,   // INSTALL_FAILED_INVALID_APK
			-26,  // INSTALL_FAILED_PERMISSION_MODEL_DOWNGRADE
			        -> return 4 // STATUS_FAILURE_INVALID
			-15 -> return 4 // INSTALL_FAILED_TEST_ONLY -> STATUS_FAILURE_INVALID
			-22,  // INSTALL_FAILED_VERIFICATION_FAILURE
			-21,  // INSTALL_FAILED_VERIFICATION_TIMEOUT
			        -> return 3 // STATUS_FAILURE_ABORTED
			-115 -> return 3 // INSTALL_FAILED_ABORTED -> STATUS_FAILURE_ABORTED
			-110 -> return 1 // INSTALL_FAILED_INTERNAL_ERROR -> STATUS_FAILURE
			-118 -> return 4 // INSTALL_FAILED_BAD_SIGNATURE -> STATUS_FAILURE_INVALID
		}
		// For example, 0 or -999 reach this line and map to 1 (STATUS_FAILURE), the same public
		// code that INSTALL_FAILED_INTERNAL_ERROR gets.
		return 1 // STATUS_FAILURE
	}
}
