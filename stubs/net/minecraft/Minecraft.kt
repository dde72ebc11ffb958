/* Stand-in for Minecraft, with this mod's mixin applied. */
package net.minecraft

import ixlelio.mcmod.infinite_fluid_bucket.mixin.minecraft.ABucketItem

open class class_1792

class class_1755(override val fluid: class_3611) : class_1792(), ABucketItem

class class_1799(private val item: class_1792, private var count: Int = 1) {
    val nbt = HashMap<Any, Any>()
    fun method_7909() = item
    fun method_31574(item: class_1792) = this.item == item
    fun method_7972() = class_1799(item, count).also { it.nbt += nbt }
    fun method_7947() = count
    fun method_7934(amount: Int) = run { count -= amount }
    fun method_7978(enchantment: class_1887, level: Int) = nbt.put(enchantment, level)
}

object class_1802 {
    val field_8550 = class_1755(class_3612.field_15906)
    val field_8705 = class_1755(class_3612.field_15910)
    val field_8103 = class_1792()
    val field_8469 = class_1792()
    val field_8574 = class_1792()
}

class class_3611

object class_3612 {
    val field_15906 = class_3611()
    val field_15910 = class_3611()
}

class class_1887

object class_1893 {
    val field_9125 = class_1887()
}

object class_1890 {
    fun method_8225(enchantment: class_1887, stack: class_1799) = stack.nbt[enchantment] as? Int ?: 0
}

class class_1842

object class_1847 {
    val field_8991 = class_1842()
}

object class_1844 {
    fun method_8061(stack: class_1799, potion: class_1842) = stack.also { it.nbt["Potion"] = potion }
    fun method_8063(stack: class_1799) = stack.nbt["Potion"]
}

fun interface class_2357 {
    fun method_10135(pointer: class_2342, stack: class_1799): class_1799
}

/** Drops one: the default behaviour. */
class class_2347 : class_2357 {
    /**
     * Only lowers the count by one, whereas Minecraft's default dispenser behaviour also spawns
     * the dropped item in the world.
     */
    override fun method_10135(pointer: class_2342, stack: class_1799) = stack.also { it.method_7934(1) }
}

class class_2342

object class_2315 {
    val field_10919: MutableMap<class_1792, class_2357> = object : HashMap<class_1792, class_2357>() {
        // A new default object comes back on each miss, unlike Minecraft, which returns one shared
        // default.
        override fun get(key: class_1792) = super.get(key) ?: class_2347()
    }
    fun method_10009(item: class_1792, behavior: class_2357) = field_10919.put(item, behavior)
}

fun interface class_5819 {
    fun method_43058(): Double

    companion object {
        fun method_43053() = class_5819(java.util.Random()::nextDouble)
    }
}
