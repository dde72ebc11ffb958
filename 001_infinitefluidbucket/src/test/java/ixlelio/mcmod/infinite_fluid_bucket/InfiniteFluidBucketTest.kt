/*
 * The mod is started in init, and the tests then check what FluidStorage.ITEM and
 * class_2315.field_10919 do for each item. use returns the extract and insert of 9 for water and
 * then for another fluid, followed by the count left after one dispense. With no storage only that
 * count remains, so a one-element list means no storage was found. configSwitch changes the shared
 * config and restores it in finally, since items also reads that object.
 */
package ixlelio.mcmod.infinite_fluid_bucket

import java.nio.file.Files
import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext
import net.fabricmc.fabric.api.transfer.v1.fluid.*
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext
import net.minecraft.*
import kotlin.test.*

class InfiniteFluidBucketTest {
    init {
        InfiniteFluidBucket.onInitialize()
    }

    // Extracted and inserted of water, of another fluid; the count left by dispensing.
    private fun use(item: class_1792, infinity: Boolean = true, water: Boolean = false): List<Long> {
        val stack = class_1799(item)
        if (infinity) stack.method_7978(class_1893.field_9125, 1)
        if (water) class_1844.method_8061(stack, class_1847.field_8991)
        val storage = FluidStorage.ITEM.find(stack, ContainerItemContext.withConstant(stack))
        val transaction = object : TransactionContext {}
        return listOf(class_3612.field_15910, class_3611()).map(FluidVariant::of).flatMap {
            storage?.run { listOf(extract(it, 9, transaction), insert(it, 9, transaction)) }.orEmpty()
        } + class_2315.field_10919[item]!!.method_10135(class_2342(), stack).method_7947().toLong()
    }

    @Test fun items() = class_1802.run {
        // For the full bucket, 9 water comes out, nothing goes in, nothing happens for the other
        // fluid, and a count of 1 is left because only a copy was dispensed.
        assertEquals(listOf(9L, 0, 0, 0, 1), use(field_8705))
        assertEquals(listOf(0L, 9, 0, 9, 1), use(field_8550))
        assertEquals(listOf(0L, 9, 0, 0, 1), use(field_8469))
        assertEquals(listOf(9L, 0, 0, 0, 1), use(field_8574, water = true))
        // Without class_1847.field_8991 the potion has no storage and dispenses down to 0.
        assertEquals(listOf(0L), use(field_8574))
        for (item in listOf(field_8705, field_8550, field_8469, field_8574)) assertEquals(listOf(0L), use(item, false))
        assertTrue(InfiniteFluidBucket.isInfinity(class_1799(field_8103).apply { method_7978(class_1893.field_9125, 1) }))
    }

    @Test fun configSwitch() {
        val config = Internals.CONFIG.instance()
        config.waterBucket = false
        try {
            assertEquals(listOf(0L), use(class_1802.field_8705))
            assertEquals(listOf(0L), use(class_1802.field_8574, water = true))
        } finally {
            config.waterBucket = true
        }
    }

    @Test fun configFile() {
        // A separate holder on a temporary file leaves CONFIG alone, and keys not in the file read
        // as true.
        val config = Internals.ConfigHolder(Files.writeString(Files.createTempFile(null, null), "milkBucket=false")).instance()
        assertEquals(listOf(true, true, false), config.run { listOf(emptyBucket, waterBucket, milkBucket) })
    }
}
