package ixlelio.mcmod.linked.lang

/**
 * Listeners filed under keys, which [invoke] gives as one [T], made by [combine] in key order:
 * [addKeyOrder] puts the keys of each pair in the order given.
 */
class MutableEvent<T>(private val combine: (List<T>) -> T) {
    private val listeners = LinkedHashMap<String, MutableList<T>>()
    private val orders = mutableListOf<Pair<String, String>>()
    fun register(listener: T) = register("default:default", listener)
    fun register(key: String, listener: T) {
        listeners.getOrPut(key, ::mutableListOf) += listener
    }
    fun addKeyOrder(first: String, second: String) {
        orders += first to second
    }
    operator fun invoke(): T {
        val keys = (listeners.keys + orders.flatMap { it.toList() }).toMutableList()
        val sorted = mutableListOf<String>()
        while (keys.isNotEmpty()) {
            val next = keys.firstOrNull { key -> orders.none { it.second == key && it.first in keys } } ?: keys[0]
            keys -= next
            sorted += next
        }
        return combine(sorted.flatMap { listeners[it].orEmpty() })
    }
}
