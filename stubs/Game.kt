/* The start, for Fabric Loader and the game: starts the mod, then shows what it makes of each item. */
import ixlelio.mcmod.infinite_fluid_bucket.InfiniteFluidBucket
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext
import net.fabricmc.fabric.api.transfer.v1.fluid.*
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext
import net.minecraft.*

fun main(args: Array<String>) {
    val manifest = ModInitializer::class.java.getResource("/fabric.mod.json")!!.readText()
    // Only the first main entrypoint written as an object with a value key is started, through its
    // INSTANCE field, whereas Fabric Loader runs every listed main entrypoint.
    val main = Regex("\"main\"[^]]*?\"value\": *\"([^\"]+)").find(manifest)!!.groupValues[1]
    (Class.forName(main).getField("INSTANCE").get(null) as ModInitializer).onInitialize()
    val items = class_1802.run {
        mapOf("bucket" to field_8550, "water_bucket" to field_8705, "milk_bucket" to field_8103, "glass_bottle" to field_8469, "potion" to field_8574)
    }
    val water = FluidVariant.of(class_3612.field_15910)
    val transaction = object : TransactionContext {}
    for (arg in args) {
        val parts = arg.split('+')
        val item = items[parts[0]] ?: run { println("$arg: unknown item"); null } ?: continue
        val stack = class_1799(item)
        if ("infinity" in parts) stack.method_7978(class_1893.field_9125, 1)
        if ("water" in parts) class_1844.method_8061(stack, class_1847.field_8991)
        val storage = FluidStorage.ITEM.find(stack, ContainerItemContext.withConstant(stack))
        println("$arg: infinite=${InfiniteFluidBucket.isInfinity(stack)} storage=${storage?.javaClass?.simpleName}" +
            " extract=${storage?.extract(water, 81000, transaction) ?: 0} insert=${storage?.insert(water, 81000, transaction) ?: 0}" +
            " left=${class_2315.field_10919[item]!!.method_10135(class_2342(), stack).method_7947()}")
    }
}
