/*
 * Small helpers: removal while iterating with a predicate that reports whether anything was
 * removed, a reified KClass shortcut, and Long addition where null counts as absent.
 */
package ixlelio.mcmod.linked.lang

import kotlin.reflect.KClass

inline fun <T> MutableIterable<T>.removeWhen(shouldRemove: (T) -> Boolean): Boolean {
    var modified = false
    val iter = iterator()
    while (iter.hasNext()) {
        if (shouldRemove(iter.next())) {
            iter.remove()
            modified = true
        }
    }
    return modified
}
@Suppress("NOTHING_TO_INLINE")
inline fun <reified T : Any> KClass() = T::class
/**
 * null + 5 gives 5, while 3 + 5 gives 8.
 */
operator fun Long?.plus(value: Long) = this?.let { it + value } ?: value
