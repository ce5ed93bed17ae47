/*
 * Checks and normalizes permission and package names before they are used for grants, and throws
 * IllegalArgumentException on invalid input. A permission name is first expanded from a
 * leading-dot shorthand and must then consist of dot-separated Java identifiers. A package name
 * must use only letters, digits, underscores and dots, must contain a dot, and must come back
 * unchanged when it is rebuilt as an ext4 filename.
 */
@file:JvmName("Validation")

package sos.control.pm.permissions

/**
 * Normalizes permission name.
 *
 *'.framework' -> 'package.framework'
 *
 * @throws `java.lang.IllegalArgumentException` on invalid input.
 */
fun requireValidPermissionName(packageName: String, permissionName: String): String {
    val permissionClassName = resolveClassName(packageName, permissionName)

    require(permissionClassName.isJavaFullyQualifiedName()) {
        "Invalid permission name: $permissionClassName"
    }
    return permissionClassName
}

private fun resolveClassName(packageName: String, permissionName: String) =
    when {
        // For example, package com.x with permission .FOO becomes com.x.FOO, while a name without
        // a leading dot is kept as it is.
        permissionName.isNotEmpty() && permissionName[0] == '.' -> "$packageName$permissionName"
        else -> permissionName
    }

/**
 * A leading, trailing or doubled dot leaves an empty segment, and that segment fails because an
 * empty identifier is rejected.
 */
private fun CharSequence.isJavaFullyQualifiedName() = split('.').all { it.isJavaIdentifier() }

private fun CharSequence.isJavaIdentifier(): Boolean {
    if (isEmpty()) {
        return false
    }

    val firstChar = Character.codePointAt(this, 0)
    if (!Character.isJavaIdentifierStart(firstChar)) {
        return false
    }

    // This walks by code point rather than by char, so a supplementary character stored as a
    // surrogate pair is judged as one character.
    var j = Character.charCount(firstChar)
    while (j < length) {
        val codePoint = Character.codePointAt(this, j)
        if (!Character.isJavaIdentifierPart(codePoint)) {
            return false
        }

        j += Character.charCount(codePoint)
    }

    return true
}

/**
 * @throws `java.lang.IllegalArgumentException` on invalid input.
 */
fun requireValidPackageName(packageName: String): String {
    val error = validateName(packageName, true, true)
    if (error != null) {
        throw IllegalArgumentException("Invalid package name: $error")
    }

    return packageName
}

private fun validateName(name: String, requireSeparator: Boolean, conformTo: Boolean): String? {
    var sawSeparator = false
    var start = true

    val size = name.length
    (0..size - 1).forEach { i ->
        val current = name[i]

        if (current in 'a'..'z' || current in 'A'..'Z') {
            start = false
            return@forEach
        }

        // Digits and underscores may not begin a dot-separated segment, so com.9x is rejected at
        // the 9.
        if (!start && (current in '0'..'9' || current == '_')) {
            return@forEach
        }

        if (current == '.') {
            sawSeparator = true
            start = true
            return@forEach
        }

        // Because forEach is inline, this return leaves validateName itself, and the first bad
        // character ends validation.
        return "bad character '$current'"
    }

    // The empty string passes the loop but fails here, because its rebuilt filename is (invalid).
    if (conformTo && !isValidExtFilename(name)) {
        return "Invalid filename"
    }

    return when {
        !sawSeparator && requireSeparator -> "must have at least one '.' separator"
        else -> null
    }
}

private fun isValidExtFilename(name: String): Boolean = name == buildValidExtFilename(name)

/**
 * Constructs a valid ext4 filename from the input, replacing invalid ones with
 * underscores ('_')
 */
private fun buildValidExtFilename(name: String): String {
    if (name.isEmpty() || ".".equals(name) || "..".equals(name)) {
        return "(invalid)"
    }
    val res = StringBuilder(name.length)
    for (i in name.indices) {
        val c = name[i]
        if (isValidExtFilenameChar(c)) {
            res.append(c)
        } else {
            res.append('_')
        }
    }

    // Limit things to 255 bytes. In case of multi-byte chars we'll end up
    // with a truncated name, but at least it'll fit.
    trimFilename(res, 255)
    return res.toString()
}

private fun trimFilename(res: StringBuilder, maxBytes: Int) {
    var maxBytes = maxBytes
    var name = res.toString()
    var trunc = name.toByteArray().size
    // A name over the limit in UTF-8 bytes is cut in the middle down to 252 bytes and then given a
    // three-byte ellipsis. Any name longer than 255 bytes therefore differs from its rebuilt form
    // and is rejected.
    if (trunc > maxBytes) {
        maxBytes -= 3
        while (trunc > maxBytes) {
            res.deleteCharAt(res.length / 2)
            name = res.toString()
            trunc = name.toByteArray().size
        }
        res.insert(res.length / 2, "...")
    }
}

private fun isValidExtFilenameChar(c: Char): Boolean {
    when (c) {
        0.toChar(), '/' -> return false
        else -> return true
    }
}
