/*
 * Each event merges its finders into one that returns the first non-null answer, and this merging
 * is redone on every find, so later registrations count at once. get stores an empty event for any
 * unseen key, so a find that gets past preliminary with a new key adds an entry to keySpecific.
 */
package ixlelio.mcmod.linked.lang

/**
 * [find] gives the first answer of: the finder of the constructor or [setFind], [preliminary], [get], [fallback].
 */
@Suppress("UNCHECKED_CAST")
class ApiLookupImpl<K, C, A>(override val name: String, private var finder: ApiFinder<in K, in C, out A>?) : ApiLookup<K, C, A> {
    override val preliminary = event()
    override val keySpecific = HashMap<K, MutableEvent<ApiFinder<K, C, A>>>()
    override val fallback = event()
    override val find = ApiFinder<K, C, A> { key, context ->
        finder?.invoke(key, context) ?: preliminary()(key, context) ?: get(key)()(key, context) ?: fallback()(key, context)
    }
    override fun setFind(find: ApiFinder<in K, in C, out A>) {
        finder = find
    }
    override fun <T : K> get(key: T) = keySpecific.getOrPut(key, ::event) as MutableEvent<ApiFinder<T, C, A>>

    private fun event() = MutableEvent<ApiFinder<K, C, A>> { finders ->
        ApiFinder { key, context -> finders.firstNotNullOfOrNull { it(key, context) } }
    }
}
