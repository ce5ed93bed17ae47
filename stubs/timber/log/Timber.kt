// Stand-in for the timber.log top-level logging API (Tree, tagged trees, lambda and top-level log
// calls) that the kiosk code is written against; no registry serves that API. It is a small facade:
// what the code logs reaches every Tree planted with Timber.plant, and nothing else.
package timber.log

import android.util.Log

/** A log sink. [isLoggable] decides, [rawLog] writes; the other members are the call forms the code uses. */
abstract class Tree {

    abstract fun isLoggable(priority: Int, tag: String?): Boolean

    abstract fun rawLog(priority: Int, tag: String?, throwable: Throwable?, message: String?)

    fun log(priority: Int, tag: String?, throwable: Throwable?, message: String?) {
        if (isLoggable(priority, tag)) rawLog(priority, tag, throwable, message)
    }

    fun v(message: String, vararg args: Any?) = format(Log.VERBOSE, null, message, args)
    fun d(message: String, vararg args: Any?) = format(Log.DEBUG, null, message, args)
    fun i(message: String, vararg args: Any?) = format(Log.INFO, null, message, args)
    fun w(message: String, vararg args: Any?) = format(Log.WARN, null, message, args)
    fun e(message: String, vararg args: Any?) = format(Log.ERROR, null, message, args)
    fun w(throwable: Throwable?, message: String, vararg args: Any?) = format(Log.WARN, throwable, message, args)
    fun e(throwable: Throwable?, message: String, vararg args: Any?) = format(Log.ERROR, throwable, message, args)
    fun w(throwable: Throwable?) = log(Log.WARN, null, throwable, null)
    fun e(throwable: Throwable?) = log(Log.ERROR, null, throwable, null)

    inline fun v(throwable: Throwable? = null, message: () -> String) = lazyLog(Log.VERBOSE, throwable, message)
    inline fun d(throwable: Throwable? = null, message: () -> String) = lazyLog(Log.DEBUG, throwable, message)
    inline fun i(throwable: Throwable? = null, message: () -> String) = lazyLog(Log.INFO, throwable, message)
    inline fun w(throwable: Throwable? = null, message: () -> String) = lazyLog(Log.WARN, throwable, message)
    inline fun e(throwable: Throwable? = null, message: () -> String) = lazyLog(Log.ERROR, throwable, message)
    inline fun debug(throwable: Throwable? = null, message: () -> String) = lazyLog(Log.DEBUG, throwable, message)
    inline fun info(throwable: Throwable? = null, message: () -> String) = lazyLog(Log.INFO, throwable, message)
    inline fun warn(throwable: Throwable? = null, message: () -> String) = lazyLog(Log.WARN, throwable, message)
    inline fun error(throwable: Throwable? = null, message: () -> String) = lazyLog(Log.ERROR, throwable, message)

    inline fun lazyLog(priority: Int, throwable: Throwable?, message: () -> String) {
        if (isLoggable(priority, null)) rawLog(priority, null, throwable, message())
    }

    private fun format(priority: Int, throwable: Throwable?, message: String, args: Array<out Any?>) {
        if (isLoggable(priority, null)) {
            rawLog(priority, null, throwable, if (args.isEmpty()) message else message.format(*args))
        }
    }
}

/** The forest: logs to every planted tree. */
object Timber : Tree() {

    private val trees = java.util.concurrent.CopyOnWriteArrayList<Tree>()

    val size: Int get() = trees.size

    fun plant(tree: Tree) {
        trees += tree
    }

    fun uproot(tree: Tree) {
        trees -= tree
    }

    /** A tree that logs through the forest under [tag]. */
    fun tagged(tag: String): Tree = TaggedTree(tag)

    override fun isLoggable(priority: Int, tag: String?) = trees.any { it.isLoggable(priority, tag) }

    override fun rawLog(priority: Int, tag: String?, throwable: Throwable?, message: String?) {
        for (tree in trees) tree.log(priority, tag, throwable, message)
    }

    private class TaggedTree(private val name: String) : Tree() {
        override fun isLoggable(priority: Int, tag: String?) = Timber.isLoggable(priority, tag ?: name)
        override fun rawLog(priority: Int, tag: String?, throwable: Throwable?, message: String?) =
            Timber.rawLog(priority, tag ?: name, throwable, message)
    }
}

inline fun v(throwable: Throwable? = null, message: () -> String) = Timber.v(throwable, message)
inline fun e(throwable: Throwable? = null, message: () -> String) = Timber.e(throwable, message)
inline fun debug(throwable: Throwable? = null, message: () -> String) = Timber.debug(throwable, message)
inline fun info(throwable: Throwable? = null, message: () -> String) = Timber.info(throwable, message)
inline fun warn(throwable: Throwable? = null, message: () -> String) = Timber.warn(throwable, message)
inline fun error(throwable: Throwable? = null, message: () -> String) = Timber.error(throwable, message)
