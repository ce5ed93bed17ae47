/*
 * Validates an APK file before installation and reports a CheckResult. checkPackage parses the
 * archive through PackageManager and compares it with any installed package of the same name,
 * applying the replace, downgrade and signature rules from Options. It then rejects test-only
 * builds unless they are allowed, checks signature agreement with a shared user, and matches the
 * ABI folders under lib/ in the zip against BuildCompat. Each rejection goes through a deny helper
 * that logs and builds a Failure, and the first failing check wins. Signatures are compared on the
 * parsed signature lists of both PackageInfo objects.
 */
package sos.control.pm.install.android.check

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PackageManager.NameNotFoundException
import android.os.Build
import android.util.Log
import com.android.apksig.apk.ApkFormatException
import com.android.apksig.apk.ApkUtils
import com.android.apksig.util.DataSources
import com.android.apksig.internal.apk.AndroidBinXmlParser
import java.nio.ByteBuffer
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.util.zip.ZipFile
import sos.control.pm.install.Options
import sos.control.pm.install.Statuses
import sos.extra.android.hidden.content.pm.PackageManagerH

/**
 * Runs the checks in a fixed order and returns at the first failure, so later checks may assume
 * the earlier ones passed.
 */
@SuppressLint("PackageManagerGetSignatures")
internal fun checkPackage(pm: PackageManager, file: File, options: Options): CheckResult {
  // A missing path or a directory gives INVALID_APK instead of an exception.
  if (!file.isFile) {
    Log.e(TAG, "Failed to parse APK.", FileNotFoundException(file.toString()))
    return CheckResult.Failure(Statuses.INVALID_APK)
  }

  // Null when the archive can't be parsed; with GET_SIGNATURES a parsed result also carries the
  // signatures used below.
  @Suppress("MoveVariableDeclarationIntoWhen") val packageInfo = pm.getPackageArchiveInfo(file.path, PACKAGE_INFO_FLAGS)
  if (packageInfo == null) {
    Log.e(TAG, "Failed to parse APK. Did you check minSdkVersion?")
    return CheckResult.Failure(Statuses.INVALID_APK)
  }

  var existingPackageInfo: PackageInfo? = null
  // A missing package is the usual fresh-install case and leaves existingPackageInfo null.
  try { existingPackageInfo = pm.getPackageInfo(packageInfo.packageName, PACKAGE_INFO_FLAGS) }
  catch (ignored: NameNotFoundException) {}

  if (existingPackageInfo != null) {
    // Only the first matching rule applies, so with replaceExisting false neither version nor
    // signature is looked at. Example: installed versionCode 12, new 10, allowDowngrade false
    // gives VERSION_DOWNGRADE, while equal codes pass on to the signature check.
    when {
      !options.replaceExisting -> return packageInfo.denyExisting(existingPackageInfo)
      !options.allowDowngrade && existingPackageInfo.versionCode > packageInfo.versionCode -> return packageInfo.denyDowngrade(existingPackageInfo)
      packageInfo.checkSignatures(existingPackageInfo) != PackageManager.SIGNATURE_MATCH -> return packageInfo.denyUpdateIncompatible(existingPackageInfo)
    }
  }

  // FLAG_TEST_ONLY reflects android:testOnly in the manifest; allowTest turns this check off.
  if (!options.allowTest && packageInfo.applicationInfo!!.flags and ApplicationInfo.FLAG_TEST_ONLY != 0) return packageInfo.denyTestOnly(existingPackageInfo)

  // Only a signature mismatch stops the install here: a missing package is ignored, and any other
  // throwable, including one from the !! on a null package list, is logged as a warning and
  // checking goes on.
  try {
    val sharedUserId = packageInfo.sharedUserId
    if (sharedUserId != null) {

      @Suppress("MoveVariableDeclarationIntoWhen")
      val sharedUserPkgs = pm.getPackagesForUid(PackageManagerH.getUidForSharedUser(pm, sharedUserId))
      val sharedUserPkgInfo = pm.getPackageInfo(sharedUserPkgs!!.first(), PACKAGE_INFO_FLAGS)

      @Suppress("LiftReturnOrAssignment")
      if (packageInfo.checkSignatures(sharedUserPkgInfo) != PackageManager.SIGNATURE_MATCH) {
        return packageInfo.denySharedUserIncompatible(sharedUserPkgInfo)
      }
    }
  }
  catch (ignored: NameNotFoundException) {}
  catch (e: Throwable) {
    Log.w(TAG, "Couldn't check shared user ID.", e)
  }

  // ABI directory names found under lib/ in the APK
  val libs = ZipFile(file, ZipFile.OPEN_READ).use { zipFile ->
    zipFile.entries()
      .asSequence()
      .filterNot { it.isDirectory }
      .filter { it.name.startsWith(prefix = "lib/") }
      .map {
        // Keeps the first path segment after lib/, so lib/arm64-v8a/libfoo.so yields arm64-v8a.
        it.name
          .removePrefix(prefix = "lib/")
          .takeWhile { ch -> ch != '/' }
      }
      .toSet()
  }

  // An APK with no native libraries passes regardless of the device ABIs.
  if (libs.isNotEmpty()) {
    // A multiArch APK must ship libs for each of the 32-bit and 64-bit ABI sets the device
    // supports. For example, a device with arm64-v8a and armeabi-v7a and libs {arm64-v8a} is
    // refused as "32 bit".
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && file.isMultiArch()) {
      when {
        // An empty device set skips its test, so a device reporting no 32-bit ABIs never demands
        // 32-bit libs.
        BuildCompat.SUPPORTED_32_BIT_ABIS.isNotEmpty() && BuildCompat.SUPPORTED_32_BIT_ABIS.intersect(libs).isEmpty() -> return packageInfo.denyNativeLibraries("32 bit")
        BuildCompat.SUPPORTED_64_BIT_ABIS.isNotEmpty() && BuildCompat.SUPPORTED_64_BIT_ABIS.intersect(libs).isEmpty() -> return packageInfo.denyNativeLibraries("64 bit")
      }
    }
    else if (BuildCompat.SUPPORTED_ABIS.intersect(libs).isEmpty()) return packageInfo.denyNativeLibraries()
  }

  // Reached only after every check passed; existingPackageInfo is null for a fresh install.
  return CheckResult.Success(packageInfo, existingPackageInfo)
}

/**
 * Opens the APK read-only and passes its binary AndroidManifest.xml to the parser; apksig format
 * errors and I/O errors propagate to the caller.
 */
@Throws(ApkFormatException::class, IOException::class)
private fun File.isMultiArch(): Boolean {
  @Suppress("USELESS_CAST")
  return RandomAccessFile(this, "r")
    .use<RandomAccessFile, Boolean> { raf ->
      getMultiArchFromBinaryAndroidManifest(ApkUtils.getAndroidManifest(DataSources.asDataSource(raf)))
    }
}

/**
 * The android:multiArch attribute of the application element; apksig's ApkUtils has no reader for
 * it.
 */
private fun getMultiArchFromBinaryAndroidManifest(manifest: ByteBuffer): Boolean {
  val parser = AndroidBinXmlParser(manifest)
  // Depth 2 is a direct child of the root manifest element, so only the top-level application
  // element counts, and scanning stops at the first one.
  while (parser.next() != AndroidBinXmlParser.EVENT_END_DOCUMENT) {
    if (parser.eventType == AndroidBinXmlParser.EVENT_START_ELEMENT && parser.depth == 2 && parser.name == "application") {
      for (i in 0 until parser.attributeCount) {
        // Matches by framework resource id, which is how binary manifests name android:
        // attributes; a missing attribute yields false.
        if (parser.getAttributeNameResourceId(i) == android.R.attr.multiArch) return parser.getAttributeBooleanValue(i)
      }
      return false
    }
  }
  return false
}

/**
 * Each deny helper logs a wrapped IllegalStateException, giving a stack trace, and returns a
 * Failure with the matching status.
 */
private fun PackageInfo.denyExisting(existingPackageInfo: PackageInfo?): CheckResult.Failure {
  Log.e(TAG, "Failed to install APK.", IllegalStateException("Package ${packageName} already exists."))
  return CheckResult.Failure(Statuses.ALREADY_EXISTS, packageInfo = this, existingPackageInfo = existingPackageInfo)
}

private fun PackageInfo.denyTestOnly(existingPackageInfo: PackageInfo?): CheckResult.Failure {
  Log.e(TAG, "Failed to install APK.", IllegalStateException("Test-only is disallowed for package ${packageName}."))
  return CheckResult.Failure(Statuses.TEST_ONLY, packageInfo = this, existingPackageInfo = existingPackageInfo)
}

private fun PackageInfo.denyDowngrade(existingPackageInfo: PackageInfo): CheckResult.Failure {
  Log.e(TAG, "Failed to install APK.", IllegalStateException("Downgrade is disallowed for package ${packageName} (installed version code ${existingPackageInfo.versionCode}, new version code ${versionCode})."))
  return CheckResult.Failure(Statuses.VERSION_DOWNGRADE, packageInfo = this, existingPackageInfo = existingPackageInfo)
}

private fun PackageInfo.denyUpdateIncompatible(existingPackageInfo: PackageInfo?): CheckResult.Failure {
  Log.e(TAG, "Failed to install APK.", IllegalStateException("Signature incompatible for package ${packageName}."))
  return CheckResult.Failure(Statuses.UPDATE_INCOMPATIBLE, packageInfo = this, existingPackageInfo = existingPackageInfo)
}

private fun PackageInfo.denySharedUserIncompatible(existingPackageInfo: PackageInfo?): CheckResult.Failure {
  Log.e(TAG, "Failed to install APK.", IllegalStateException("Shared user incompatible for package $packageName:$sharedUserId."))
  return CheckResult.Failure(Statuses.SHARED_USER_INCOMPATIBLE, packageInfo = this, existingPackageInfo = existingPackageInfo)
}

// Same result codes as PackageManager.checkSignatures
private fun PackageInfo.checkSignatures(packageInfo: PackageInfo): Int {
  // Compares signer sets without regard to order: each list is turned into hex strings and sorted,
  // so [A, B] matches [B, A] but [A] doesn't match [A, B].
  val hasSignatures = signatures
    ?.isNotEmpty() == true
  val hasOtherSignatures = packageInfo
    .signatures
    ?.isNotEmpty() == true
  return when {
    hasSignatures && hasOtherSignatures -> when {
      signatures!!
        .map { it.toCharsString() }
        .sorted() == packageInfo
        .signatures!!
        .map { it.toCharsString() }
        .sorted() -> PackageManager.SIGNATURE_MATCH
      else -> PackageManager.SIGNATURE_NO_MATCH
    }
    // The receiver is signed and the argument isn't, so the second one is reported unsigned.
    hasSignatures -> PackageManager.SIGNATURE_SECOND_NOT_SIGNED
    hasOtherSignatures -> PackageManager.SIGNATURE_FIRST_NOT_SIGNED
    else -> PackageManager.SIGNATURE_NEITHER_SIGNED
  }
}

/**
 * Unlike the other deny helpers, this one leaves existingPackageInfo out of the Failure.
 */
private fun PackageInfo.denyNativeLibraries(abi: String? = null): CheckResult.Failure {
  Log.e(TAG, "Failed to install APK.", IllegalStateException("Failure checking${if (abi == null) "" else " $abi" } native libraries for package ${packageName}."))
  return CheckResult.Failure(Statuses.CPU_ABI_INCOMPATIBLE, packageInfo = this)
}

private const val TAG = "PackageInstallCheck"

/**
 * GET_SIGNATURES fills PackageInfo.signatures for both the archive and the installed packages,
 * which checkSignatures needs.
 */
@Suppress("DEPRECATION")
private const val PACKAGE_INFO_FLAGS = PackageManager.GET_SIGNATURES
