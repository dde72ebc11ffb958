/*
 * Storages that never empty or fill: each call answers with the full maxAmount or with zero,
 * chosen only by the fluid, and none of them reads the transaction or keeps any state. Water
 * buckets and water potions give only water, the empty bucket takes any non-blank fluid, and
 * bottles take only water.
 */
package ixlelio.mcmod.infinite_fluid_bucket.transfer

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant
import net.fabricmc.fabric.api.transfer.v1.storage.Storage
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext
import net.minecraft.class_3612

/**
 * Gives all asked of a fluid it [extracts], takes all offered of one it [inserts].
 */
abstract class InfStorage(val extracts: (FluidVariant) -> Boolean, val inserts: (FluidVariant) -> Boolean) : Storage<FluidVariant> {
    override fun insert(resource: FluidVariant, maxAmount: Long, transaction: TransactionContext) = if (inserts(resource)) maxAmount else 0
    override fun extract(resource: FluidVariant, maxAmount: Long, transaction: TransactionContext) = if (extracts(resource)) maxAmount else 0
}

private val water = { resource: FluidVariant -> resource.isOf(class_3612.field_15910) }

object InfWaterBucketStorage : InfStorage(water, { false })

object InfWaterPotionStorage : InfStorage(water, { false })

object InfEmptyBucketStorage : InfStorage({ false }, { !it.isBlank() })

object InfGlassBottleStorage : InfStorage({ false }, water)
