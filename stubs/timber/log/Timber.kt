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

    fun v(message: String) = log(Log.VERBOSE, null, null, message)
    fun d(message: String) = log(Log.DEBUG, null, null, message)
    fun i(message: String) = log(Log.INFO, null, null, message)
    fun w(message: String) = log(Log.WARN, null, null, message)
    fun e(message: String) = log(Log.ERROR, null, null, message)
    fun w(throwable: Throwable?, message: String? = null) = log(Log.WARN, null, throwable, message)
    fun e(throwable: Throwable?, message: String? = null) = log(Log.ERROR, null, throwable, message)
    fun error(throwable: Throwable?) = log(Log.ERROR, null, throwable, null)

    inline fun v(message: () -> String) = lazyLog(Log.VERBOSE, null, message)
    inline fun verbose(message: () -> String) = lazyLog(Log.VERBOSE, null, message)
    inline fun d(message: () -> String) = lazyLog(Log.DEBUG, null, message)
    inline fun debug(message: () -> String) = lazyLog(Log.DEBUG, null, message)
    inline fun i(message: () -> String) = lazyLog(Log.INFO, null, message)
    inline fun info(message: () -> String) = lazyLog(Log.INFO, null, message)
    inline fun w(message: () -> String) = lazyLog(Log.WARN, null, message)
    inline fun warn(message: () -> String) = lazyLog(Log.WARN, null, message)
    inline fun e(message: () -> String) = lazyLog(Log.ERROR, null, message)
    inline fun error(message: () -> String) = lazyLog(Log.ERROR, null, message)
    inline fun w(throwable: Throwable?, message: () -> String) = lazyLog(Log.WARN, throwable, message)
    inline fun e(throwable: Throwable?, message: () -> String) = lazyLog(Log.ERROR, throwable, message)
    inline fun error(throwable: Throwable?, message: () -> String) = lazyLog(Log.ERROR, throwable, message)

    /** The message is built only when some tree takes [priority]. */
    inline fun lazyLog(priority: Int, throwable: Throwable?, message: () -> String) {
        if (isLoggable(priority, null)) rawLog(priority, null, throwable, message())
    }
}

/** The forest: logs to every planted tree. */
object Timber : Tree() {

    private val trees = java.util.concurrent.CopyOnWriteArrayList<Tree>()

    /** How many trees are planted. */
    val size: Int get() = trees.size

    fun plant(tree: Tree) {
        trees += tree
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

// The top-level forms, which log through the forest; some files import them beside Timber.
inline fun v(throwable: Throwable? = null, message: () -> String) = Timber.lazyLog(Log.VERBOSE, throwable, message)
inline fun debug(throwable: Throwable? = null, message: () -> String) = Timber.lazyLog(Log.DEBUG, throwable, message)
inline fun info(throwable: Throwable? = null, message: () -> String) = Timber.lazyLog(Log.INFO, throwable, message)
inline fun warn(throwable: Throwable? = null, message: () -> String) = Timber.lazyLog(Log.WARN, throwable, message)
inline fun e(throwable: Throwable? = null, message: () -> String) = Timber.lazyLog(Log.ERROR, throwable, message)
inline fun error(throwable: Throwable? = null, message: () -> String) = Timber.lazyLog(Log.ERROR, throwable, message)
