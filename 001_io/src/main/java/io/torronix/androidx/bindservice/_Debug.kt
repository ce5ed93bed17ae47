/*
 * Formats frames of the current thread's stack as space-separated class.method:line entries for
 * debug output. Both getCallers variants build each entry through getCaller. A position past the
 * end of the stack gives a marker string instead of failing.
 */
package io.torronix.androidx.bindservice

internal object _Debug {

fun getCallers(count: Int): String {
    val vmStack = Thread.currentThread().stackTrace
    val buf = StringBuffer()
    for (i in 0 until count) {
        buf.append(getCaller(vmStack, i))
        buf.append(" ")
    }
    return buf.toString()
}

fun getCallers(skip: Int, count: Int): String {
    val vmStack = Thread.currentThread().stackTrace
    val buf = StringBuffer()
    for (i in skip until skip + count) {
        buf.append(getCaller(vmStack, i))
        buf.append(" ")
    }
    return buf.toString()
}

// Skips the first four frames of the captured stack.
private fun getCaller(vmStack: Array<StackTraceElement>, pos: Int): String {
    // For example, with a 10-frame stack, pos 6 reaches index 10 and returns the marker.
    if (pos + 4 >= vmStack.size) {
        return "<bottom of call stack>"
    }
    val e = vmStack[pos + 4]
    return e.className + "." + e.methodName + ":" + e.lineNumber
}
}
