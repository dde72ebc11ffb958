/*
 * Adds a lookup keyed by class_1792 alone and plugs it into Fabric's FluidStorage.ITEM as a
 * fallback, which passes the stack's method_7909() and the same context to ITEM.find. The fallback
 * is added once, when FluidStorages is first initialised.
 */
package ixlelio.mcmod.linked.fabric.transfer.fluid

import ixlelio.mcmod.linked.lang.ApiLookup
import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidStorage
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant
import net.fabricmc.fabric.api.transfer.v1.storage.Storage
import net.minecraft.class_1792

object FluidStorages {
    /** Item fluid storages by item, found through Fabric's [FluidStorage.ITEM]. */
    @JvmField
    val ITEM = ApiLookup<class_1792, ContainerItemContext, Storage<FluidVariant>>("linked:item_fluid_storage")

    init {
        FluidStorage.ITEM.registerFallback { stack, context -> ITEM.find(stack.method_7909(), context) }
    }
}
