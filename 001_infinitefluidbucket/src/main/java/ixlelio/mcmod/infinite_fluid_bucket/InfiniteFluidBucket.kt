/*
 * Decides whether a fluid or an item stack counts as infinite, from the flags in Internals.CONFIG,
 * and wires four items to matching storage providers and behaviors at initialization. The water
 * bucket provider asks this object's stack overload of isInfinity, which itself delegates to the
 * fluid overload; the other three providers ask their behavior object's isInf instead.
 */
package ixlelio.mcmod.infinite_fluid_bucket

import kotlin.jvm.JvmStatic

import net.fabricmc.api.ModInitializer
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_2315
import net.minecraft.class_3611
import net.minecraft.class_3612

import ixlelio.mcmod.infinite_fluid_bucket.dispenser.InfEmptyBucketBehavior
import ixlelio.mcmod.infinite_fluid_bucket.dispenser.InfFullBucketBehavior
import ixlelio.mcmod.infinite_fluid_bucket.dispenser.InfGlassBottleBehavior
import ixlelio.mcmod.infinite_fluid_bucket.dispenser.InfWaterPotionBehavior
import ixlelio.mcmod.infinite_fluid_bucket.mixin.minecraft.ABucketItem
import ixlelio.mcmod.infinite_fluid_bucket.transfer.InfEmptyBucketStorage
import ixlelio.mcmod.infinite_fluid_bucket.transfer.InfGlassBottleStorage
import ixlelio.mcmod.infinite_fluid_bucket.transfer.InfWaterBucketStorage
import ixlelio.mcmod.infinite_fluid_bucket.transfer.InfWaterPotionStorage
import ixlelio.mcmod.linked.fabric.transfer.fluid.FluidStorages

object InfiniteFluidBucket : ModInitializer {
    const val ID: String = "infinite_fluid_bucket"
    @JvmStatic
    fun isInfinity(fluid: class_3611): Boolean {
        // Since && binds tighter than ||, this is true only for field_15906 with emptyBucket on,
        // or field_15910 with waterBucket on; any other fluid yields false.
        return fluid == class_3612.field_15906 && Internals.CONFIG.instance().emptyBucket || fluid == class_3612.field_15910 && Internals.CONFIG.instance().waterBucket
    }
    @JvmStatic
    fun isInfinity(itemStack: class_1799): Boolean {
        // Internals.isInfinity acts as a gate: a stack failing it is never infinite, whatever the
        // config says.
        if (!Internals.isInfinity(itemStack)) return false
        if (itemStack.method_31574(class_1802.field_8103) && Internals.CONFIG.instance().milkBucket) return true
        // If the item isn't an ABucketItem, or its fluid is null, the chain yields null, which
        // isn't true, so control falls through to false.
        if ((itemStack.method_7909() as? ABucketItem)?.fluid?.let(::isInfinity) == true) return true
        return false
    }
    override fun onInitialize() {
        // water bucket
        FluidStorages.ITEM.get(class_1802.field_8705).addKeyOrder(ID, "default:default")
        // The lambda ignores item and judges the stack built from ctx.itemVariant, returning null
        // when that stack isn't infinite.
        FluidStorages.ITEM.get(class_1802.field_8705).register(ID) { item, ctx ->
            if (isInfinity(ctx.itemVariant.toStack())) InfWaterBucketStorage else null
        }
        // Each block ends by passing its item and behavior object to class_2315.method_10009.
        class_2315.method_10009(class_1802.field_8705, InfFullBucketBehavior)

        // empty bucket
        FluidStorages.ITEM.get(class_1802.field_8550).addKeyOrder(ID, "default:default")
        // The next three blocks repeat this pattern, each with its own isInf check and storage.
        FluidStorages.ITEM.get(class_1802.field_8550).register(ID) { item, ctx ->
            if (InfEmptyBucketBehavior.isInf(ctx.itemVariant.toStack())) InfEmptyBucketStorage else null
        }
        class_2315.method_10009(class_1802.field_8550, InfEmptyBucketBehavior)

        // glass bottle
        FluidStorages.ITEM.get(class_1802.field_8469).addKeyOrder(ID, "default:default")
        FluidStorages.ITEM.get(class_1802.field_8469).register(ID) { item, ctx ->
            if (InfGlassBottleBehavior.isInf(ctx.itemVariant.toStack())) InfGlassBottleStorage else null
        }
        class_2315.method_10009(class_1802.field_8469, InfGlassBottleBehavior)

        // water potion
        FluidStorages.ITEM.get(class_1802.field_8574).addKeyOrder(ID, "default:default")
        FluidStorages.ITEM.get(class_1802.field_8574).register(ID) { item, ctx ->
            if (InfWaterPotionBehavior.isInf(ctx.itemVariant.toStack())) InfWaterPotionStorage else null
        }
        class_2315.method_10009(class_1802.field_8574, InfWaterPotionBehavior)
    }
}
