/*
 * Declares a named lookup that keeps its finders in a preliminary event, a map of per-key events
 * and a fallback event, next to a replaceable main finder. The companion factory builds an
 * ApiLookupImpl from a name and an optional main finder.
 */
package ixlelio.mcmod.linked.lang

import org.jetbrains.annotations.ApiStatus

/**
 * 在MC中比较常见的Api查询方式有两种，一是像[net.fabricmc.fabric.api.lookup.v1.item.ItemApiLookup]和
 * [net.fabricmc.fabric.api.lookup.v1.block.BlockApiLookup]、[net.fabricmc.fabric.api.client.model.loading.v1.FabricBakedModelManager#copyBlockSpriteMap]
 * 那样，根据某个（几个和游戏数据相关的东西）固定的featant封装成一个对象来查询；二是像[net.minecraft.class_3544]、
 * [net.minecraft.class_9849]那样，接收两个object参数，加上一个事件的Event的参数，然后返回一个结果。
 * 两种方式都有各自的优点。前者一个featant只存在唯一的实现，一定程度上也就是和查询的对象绑定了，无需重复传入featant，而且由于查询的就是数据中自带的featant，
 * 不需要像后一种一样要求有查询方法，只要保证实现了特定的接口，然后存放到特定的地方就可以正常工作；而后者的featant与对象之间是n:n的多对多关系，
 * 也无需一开始知道featant对应了哪些对象，不过这等价于后面是一种统一的以两个featant为key的工厂方法，而且因为featant的可变导致两次相同参数查询的结果不同，
 * 所以无法套用可复用flyweight的思想，参数很多的属性也比较膨胀。
 *
 * 整合了二者的优点，对一个名称对应的事件（这个名称即是事件ID），预先准备好查询方法（[preliminary]，它保证最早调用），
 * 以及对featant的查询方法（[fallback]），对于每一个featant，都准备一个查询方法（[MutableEvent.invoke]）。
 * 在查询时，若[ApiLookup.find]没有返回值，就开始调用预先准备好的查询方法（[preliminary]）和对featant的查询方法（[get]），直到返回一个非null的值为止。
 */
@ApiStatus.Experimental
@Suppress("INAPPLICABLE_JVM_NAME")
interface ApiLookup<K, C, A> {
    /**
     * The JvmName getters let Java callers use name(), preliminary() and so on, and the
     * suppression at the top allows these annotations on interface members.
     */
    @get:JvmName("name")
    val name: String
    @get:JvmName("preliminary")
    val preliminary: MutableEvent<ApiFinder<K, C, A>>
    @get:JvmName("keySpecific")
    val keySpecific: Map<K, MutableEvent<ApiFinder<K, C, A>>>
    @get:JvmName("fallback")
    val fallback: MutableEvent<ApiFinder<K, C, A>>
    @get:JvmName("find")
    val find: ApiFinder<K, C, A>
    /**
     * The in/out variance lets a finder written for a wider key or context, or returning a subtype
     * of A, be installed.
     */
    fun setFind(find: ApiFinder<in K, in C, out A>)
    operator fun <T : K> get(key: T): MutableEvent<ApiFinder<T, C, A>>
    /**
     * Calls get and register once for each array element in order, so an empty array does nothing
     * and a repeated key is registered again.
     */
    fun <T : K> register(keys: Array<T>, provider: ApiFinder<in T, in C, out A>) {
        for (key in keys) {
            get(key).register(provider)
        }
    }
    companion object {
        @JvmStatic
        operator fun <K, C, A> invoke(name: String, find: ApiFinder<in K, in C, out A>? = null): ApiLookup<K, C, A> = ApiLookupImpl(name, find)
    }
}
