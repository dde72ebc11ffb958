/*
 * Four dispense behaviours, each wrapping whatever class_2315.field_10919 held for its item when
 * the object was first used. When isInf is true, the old behaviour runs on a method_7972 copy and
 * its result is dropped, so the stack passed in is returned instead. Otherwise the call is passed
 * straight through.
 */
package ixlelio.mcmod.infinite_fluid_bucket.dispenser

import ixlelio.mcmod.infinite_fluid_bucket.InfiniteFluidBucket
import ixlelio.mcmod.infinite_fluid_bucket.Internals
import net.minecraft.*

/** Dispenses with [item]'s former behaviour; a stack that [isInf] comes back whole, it running on a copy. */
abstract class InfBehavior(item: class_1792) : class_2357 {
    private val previous = class_2315.field_10919[item]!!
    open fun isInf(stack: class_1799) = InfiniteFluidBucket.isInfinity(stack)
    override fun method_10135(pointer: class_2342, stack: class_1799) =
        if (isInf(stack)) stack.also { previous.method_10135(pointer, it.method_7972()) } else previous.method_10135(pointer, stack)
}

object InfFullBucketBehavior : InfBehavior(class_1802.field_8705)

object InfEmptyBucketBehavior : InfBehavior(class_1802.field_8550)

object InfGlassBottleBehavior : InfBehavior(class_1802.field_8469) {
    override fun isInf(stack: class_1799) = Internals.isInfinity(stack) && Internals.CONFIG.instance().emptyBucket
}

object InfWaterPotionBehavior : InfBehavior(class_1802.field_8574) {
    /**
     * Any other potion, or this one with waterBucket off, falls through to the old behaviour.
     */
    override fun isInf(stack: class_1799) =
        class_1844.method_8063(stack) == class_1847.field_8991 && Internals.isInfinity(stack) && Internals.CONFIG.instance().waterBucket
}
