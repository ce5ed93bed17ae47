/*
 * Recognises emulators and specific signage, TV and box hardware by comparing Build fields (brand,
 * manufacturer, model, device, board, SDK level) with fixed values and patterns, and for a few
 * devices by reading system properties or getprop output. Most results are computed once as
 * top-level vals when the file's class initialises and returned by small public functions; the
 * rest are evaluated on each call. The Geniatech and Giada DN74 checks are lazy because they block
 * on a property read or start a process, and any exception in those reads yields false.
 * isDeviceSpecial ORs the safeInit groups together.
 */
package io.torronix.android.common.device

import android.os.Build
import kotlinx.coroutines.runBlocking
import sos.extra.sysprops.android.AndroidSystemProperties

/**
 * Needs both the manufacturer and one of the two device names.
 */
private val isGenymotion = Build.MANUFACTURER == "Genymotion" && (
	Build.DEVICE == "vbox86p" || Build.DEVICE == "vbox86tp"
	)
fun isGenymotion() = isGenymotion

private val isAvdLegacy = (Build.BRAND == "Android" &&
	Build.MANUFACTURER == "unknown" && Build.DEVICE.startsWith("generic_x86")
	)
private val isAvdArchaic = (Build.BRAND == "generic_x86" &&
	Build.MANUFACTURER == "unknown" && Build.DEVICE.startsWith("generic_x86")
	)
private val isAvdModern = (Build.BRAND == "google" &&
	Build.MANUFACTURER == "Google" && Build.DEVICE.startsWith("generic_x86")
	)
/**
 * Runs once at initialisation; runBlocking holds the initialising thread until the property read
 * returns, and any Throwable from it counts as not qemu.
 */
private val isQemu = try {
	runBlocking {
		@Suppress("DEPRECATION")
		AndroidSystemProperties.get("ro.kernel.qemu") == "1"
	}
} catch (e: Throwable) {
	false
}

/**
 * Any one of the three Build fingerprints or the qemu kernel property marks an AVD.
 */
fun isAvd() = isAvdLegacy || isAvdModern || isAvdArchaic || isQemu

fun isEmulator() = isGenymotion() || isAvd()

fun isPhilips10BDL3051T() = isPhilips && Build.MODEL == "10BDL3051T"
fun isPhilips24BDL4151T() = isPhilips && Build.MODEL == "24BDL4151T"

/**
 * matches needs the whole model to fit, so this accepts exactly "DL", "PL" or "QL", or any model
 * of two or more characters ending in D, P or Q, e.g. "55BDL4050D".
 */
private val philipsTvModels = Regex("DL|PL|QL|.+[DPQ]")
/**
 * Any model of at least two characters ending in T, e.g. "10BDL3051T".
 */
private val philipsTabletModels = Regex(".+[T]")
/**
 * Needs at least four characters: "10", one or more characters, then T; "10BDL3051T" matches,
 * "10T" does not.
 */
private val philips10InchTabletModels = Regex("10.+[T]")
/**
 * The whole model must equal CRD50; the group does not change what matches.
 */
private val philipsOpsModels = Regex("(CRD50)")
private val isPhilips = (
	Build.BRAND == "Philips"
)
private val isPhilipsTablet = isPhilips && philipsTabletModels.matches(Build.MODEL)
private val isPhilipsTv = isPhilips && philipsTvModels.matches(Build.MODEL)
private val isPhilipsOps = isPhilips && philipsOpsModels.matches(Build.MODEL)

fun isPhilips() = isPhilips
fun isPhilipsTablet() = isPhilipsTablet
fun isPhilipsTv() = isPhilipsTv
fun isPhilipsOps() = isPhilipsOps

fun isPhilipsTabletModel10Any() = isPhilips &&
	philips10InchTabletModels.matches(Build.MODEL)

/**
 * let only binds "DL" for comparison, so this matches "DL" exactly or any model ending in D, which
 * covers every model the 4050D and 4550D checks accept.
 */
private val isPhilipsDl =
	isPhilips && ("DL".let { Build.MODEL == it || Build.MODEL.endsWith("D") })

fun isPhilipsDl() = isPhilipsDl

private val isPhilipsPl =
	isPhilips && ("PL".let { Build.MODEL == it || Build.MODEL.endsWith("P") })

fun isPhilipsPl() = isPhilipsPl

/**
 * Model exactly "DL" or ending in "BDL4050D".
 */
private val isPhilips4050D =
	isPhilips && ("DL".let { Build.MODEL == it || Build.MODEL.endsWith("BDL4050D") })

fun isPhilips4050D() = isPhilips4050D

private val isPhilips3050Q =
	isPhilips && ("QL".let { Build.MODEL == it || Build.MODEL.endsWith("BDL3050Q") })

fun isPhilips3050Q() = isPhilips3050Q

private val isPhilips3550Q = isPhilips && Build.MODEL.endsWith("BDL3550Q")
fun isPhilips3550Q() = isPhilips3550Q

private val isPhilips4550D = isPhilips && Build.MODEL.endsWith("BDL4550D")
fun isPhilips4550D() = isPhilips4550D

/**
 * Same brand test as isPhilips, written out directly.
 */
fun isPhilipsSugarcane() = Build.BRAND == "Philips" && isSugarcane()

fun isSugarcane() = Build.BOARD == "sugarcane"

private val IS_MBX = Build.BRAND == "MBX"
private val IS_LENOVO = Build.BRAND == "Lenovo"
private val IS_PANASONIC = Build.BRAND == "Panasonic"
private val IS_TECHNOVARE = Build.MANUFACTURER == "amlogic" && Build.DEVICE == "p200_2G"
private val IS_GIADA = Build.BRAND == "giada"
private val IS_FRAMEXX_TABLET = Build.BRAND == "Allwinner" &&
	Build.MODEL == "FrameXX HOME131 Neutral"
private val IS_ALPS_ULTRA_STRETCH = Build.BRAND == "alps" && Build.MODEL == "pegasus"
private val IS_SHUTTLE_NS02 = Build.MODEL.startsWith("NS02_Series") &&
	(Build.MANUFACTURER == "Shuttle" ||
		Build.MANUFACTURER == "rockchip")

/**
 * Exactly SL plus three digits, e.g. "SL550"; because matches needs the whole string, "SL5502K"
 * fits only the 2k pattern and the two checks never both match.
 */
private val benqSlModels = Regex("SL\\d{3}")
private val benqSl2kModels = Regex("SL\\d{3}2K")
private val isBenq = Build.BRAND == "BenQ"

fun isMbx() = IS_MBX
fun isLenovo() = IS_LENOVO
fun isPanasonic() = IS_PANASONIC
fun isTechnovareOps() = IS_TECHNOVARE
fun isGiada() = IS_GIADA
fun isFramexxTablet() = IS_FRAMEXX_TABLET
fun isAlpsUltraStretch() = IS_ALPS_ULTRA_STRETCH
fun isShuttleNs02() = IS_SHUTTLE_NS02
fun isBenqSl1k() =
	isBenq && benqSlModels.matches(Build.MODEL)
fun isBenqSl2k() = isBenq && benqSl2kModels.matches(Build.MODEL)

fun isEloITouch2() = Build.VERSION.SDK_INT >=
	Build.VERSION_CODES.N && Build.BRAND == "Android" &&
	Build.MODEL.startsWith("Elo")
fun isEloITouch3() = Build.VERSION.SDK_INT >=
	Build.VERSION_CODES.O && Build.BRAND == "Elo" &&
	Build.MODEL.startsWith("Elo-i3")
fun isEloISeries4() = Build.VERSION.SDK_INT >=
	Build.VERSION_CODES.Q && Build.BRAND == "Elo" &&
	Build.MODEL.endsWith("I-Series-4")
/**
 * && binds tighter than ||, so the SDK and brand tests apply only to "Backpack-4"; a model of
 * "Backpack-4-Value" matches on its own.
 */
fun isEloBackpack4() = Build.VERSION.SDK_INT >=
	Build.VERSION_CODES.Q && Build.BRAND == "Elo" && Build.MODEL == "Backpack-4" ||
	Build.MODEL == "Backpack-4-Value"
/**
 * Evaluated once at initialisation, calling isEloITouch2 at that point.
 */
private val IS_ELO = isEloITouch2() || Build.BRAND == "Elo"

private val IS_MOBIPINTECH = Build.MANUFACTURER == "Mobipintech" &&
	Build.DEVICE == "dp600"
fun isMobipintech() = IS_MOBIPINTECH

fun isSonyBravia() = Build.BRAND == "Sony" && Build.MODEL.startsWith("BRAVIA")

fun isVestel17MB150WB() = isVestel() && Build.BOARD == "7840"
fun isVestel17MB400VS() = isVestel() && Build.MODEL == "17MB400VS"
fun isVestel() = Build.BRAND == "Vestel"

fun isPrestigio() = Build.BRAND == "Prestigio"

/**
 * Case-insensitive, whereas isSharpPnB needs "Sharp" and isSharpPnHm1 needs "sharp" exactly.
 */
fun isSharp() = Build.BRAND.equals("Sharp", ignoreCase = true)
fun isSharpPnB() = Build.BRAND == "Sharp" && Build.MODEL == "PN_B_series"
/**
 * A property rather than a function, so it is fixed when the file initialises.
 */
val isSharpPnHm1 = Build.BRAND == "sharp" && Build.MODEL == "PN_HM1_series"

/**
 * Brand alone decides for Philips, Sharp and Panasonic; BenQ also needs a 1k SL model.
 */
fun isTv() = isPhilips() ||
	isBenqSl1k() ||
	isSharp() ||
	isPanasonic()

// Geniatech devices are recognized by the home page stored in the online.ip system property.
private val isGeniatechLazy = lazy(LazyThreadSafetyMode.NONE) {
	// NONE means no synchronisation, so concurrent first calls may each perform the read.
	try {
		val geniatechHome = Regex("https?://www\\.geniatech\\.net/.*")
		runBlocking {
			@Suppress("DEPRECATION")
			val online = AndroidSystemProperties.get("online.ip")
			geniatechHome.matches(online)
		}
	} catch (e: Throwable) {
		false
	}
}

/**
 * The first call blocks on the property read; later calls reuse the stored result.
 */
private fun isGeniatech() = isGeniatechLazy.value

/**
 * The Build comparisons come first, so && short-circuits and the Geniatech property is read only
 * on devices that already match them.
 */
fun isAtv1660K() = Build.VERSION.SDK_INT >=
	Build.VERSION_CODES.M && Build.MANUFACTURER == "rockchip" &&
	Build.DEVICE == "rk3288" && Build.BOARD == "rk30sdk" &&
	Build.BRAND == "Android" && Build.CPU_ABI == "armeabi-v7a" &&
	isGeniatech() && Build.SERIAL.startsWith("RW")

/**
 * As with the 1660K check, isGeniatech runs last and only if every Build test passes.
 */
fun isApc390R() =
	Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.MANUFACTURER == "realtek" &&
	Build.DEVICE == "kylin64" && Build.BOARD == "kylin32" &&
	Build.BRAND == "realtek" && Build.CPU_ABI == "armeabi-v7a" &&
	isGeniatech()

private val isAmlogicStvsTvBox =
	Build.MANUFACTURER == "Amlogic" && (Build.DEVICE == "stvs9" || Build.DEVICE == "stvs2")
fun isAmlogicStvsTvBox() = isAmlogicStvsTvBox
/**
 * Reuses the cached stvs result and adds the model test.
 */
fun isFramexxSign3() = isAmlogicStvsTvBox && Build.MODEL == "FrameXX Sign"
fun isHannspree() = Build.BRAND == "Hannspree"
fun isAllwinnerDrccD88() = Build.BRAND == "Allwinner" && Build.MODEL == "DRCC_D88"
fun isAllwinnerA33Y3() = Build.BRAND == "Allwinner" && Build.MODEL == "QUAD-CORE A33 y3"
fun isWF1412T() =
	Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.MANUFACTURER == "rockchip" &&
	Build.DEVICE == "WF1412T" && Build.BOARD == "RK3288" &&
	Build.BRAND == "rockchip" && Build.CPU_ABI == "armeabi-v7a"
fun isGiadaDn72() = Build.BRAND == "giada" && Build.MODEL == "jhs555"
/**
 * Default lazy is synchronised and computed once, on the first isGiadaDn74 call; the SDK must be
 * exactly 25, and hasGiadaService runs last so getprop is started only when every Build field
 * matches.
 */
private val isGiadaDn74Lazy = lazy {
	Build.VERSION.SDK_INT == 25 &&
		Build.BOARD == "rk30sdk" && Build.BRAND == "Android" && Build.SUPPORTED_ABIS.contains(
		"arm64-v8a"
	) && Build.DEVICE == "rk3399_all" && Build.MANUFACTURER == "rockchip" &&
		Build.MODEL == "rk3399-all" && hasGiadaService()
}

// True when any line printed by getprop mentions "giada".
private fun hasGiadaService(): Boolean = try {
	// useLines closes the reader after the scan, any stops at the first matching line, and any
	// exception from exec or reading gives false.
	Runtime.getRuntime().exec("getprop").inputStream.reader()
		.useLines { lines ->
			lines.any { line -> "giada" in line }
		}
} catch (e: Throwable) {
	false
}

fun isGiadaDn74() = isGiadaDn74Lazy.value
fun isGiadaDn75() = Build.BRAND == "giada" && Build.MODEL == "jhs561"
fun isProDvx() = Build.BRAND == "PRODVX"
fun isIiyamaTW1023A() = Build.VERSION.SDK_INT >=
	Build.VERSION_CODES.O_MR1 && Build.MANUFACTURER == "rockchip" &&
	Build.MODEL.startsWith("TW1023A") && Build.BOARD == "rk30sdk" &&
	Build.BRAND == "rockchip" && Build.CPU_ABI == "armeabi-v7a"
fun isMinixNeoX68i() =
	Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && Build.MANUFACTURER == "rockchip" &&
	Build.MODEL == "NEO X68-i" && Build.BOARD == "rk30sdk" &&
	Build.BRAND == "Android" && Build.CPU_ABI == "armeabi-v7a"

/**
 * Evaluated left to right and stops at the first group that returns true.
 */
fun isDeviceSpecial(): Boolean {
	return safeInitMediaServer() ||
		safeInitWebView() ||
		safeInitTime() ||
		safeInitSuperSu()
}

private fun safeInitMediaServer(): Boolean = isPanasonic()

private fun safeInitWebView(): Boolean = isGiada() ||
	isSharp() ||
	isBenqSl1k()

/**
 * Uses the cached isPhilipsTv value rather than the function, with the same result.
 */
fun safeInitTime(): Boolean = isBenqSl1k() || isPhilipsTv

/**
 * Same condition as the Giada brand check.
 */
fun safeInitSuperSu(): Boolean = isGiada()
