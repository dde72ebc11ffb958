package ixlelio.mcmod.linked.lang

import org.jetbrains.annotations.ApiStatus

/**
 * 查询方法，需要接收事件的所有参数，并返回一个[A]类型的对象
 *
 * @param K The type of key for lookups ([net.minecraft.item.ItemConvertible] for items,
 * [net.minecraft.block.BlockState] for block states, [net.minecraft.entity.EntityType] for entities, etc.)
 * @param A The type of API object that can be queried.
 * @param C The type of context used for the query, which will always be passed as the last argument: extra context, the actual query.
 * If you do not need extra context, simply use [Unit] as this type parameter.
 */
@ApiStatus.Experimental
fun interface ApiFinder<K, C, A> : (K, C) -> A? {
    /**
     * The key comes first and the context last; a null result means this finder has no answer.
     */
    override operator fun invoke(key: K, context: C): A?
    companion object {
        // The finder this builds ignores the key and passes only the context to find.
        @JvmStatic
        operator fun <K, C, A> invoke(find: (C) -> A): ApiFinder<K, C, A> = ApiFinder { _, c -> find(c) }
    }
}
