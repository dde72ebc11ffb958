/* Stand-in for Fabric API's FluidVariant and FluidStorage. */
package net.fabricmc.fabric.api.transfer.v1.fluid

import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext
import net.fabricmc.fabric.api.transfer.v1.storage.Storage
import net.minecraft.class_1799
import net.minecraft.class_3611
import net.minecraft.class_3612

class FluidVariant private constructor(private val fluid: class_3611) {
    fun isOf(fluid: class_3611) = this.fluid == fluid
    fun isBlank() = fluid == class_3612.field_15906

    companion object {
        fun of(fluid: class_3611) = FluidVariant(fluid)
    }
}

object FluidStorage {
    object ITEM {
        private val fallbacks = mutableListOf<(class_1799, ContainerItemContext) -> Storage<FluidVariant>?>()
        fun registerFallback(provider: (class_1799, ContainerItemContext) -> Storage<FluidVariant>?) = fallbacks.add(provider)
        /**
         * Asks only fallbacks, whereas Fabric API's item lookup first asks the providers
         * registered for the stack's item.
         */
        fun find(stack: class_1799, context: ContainerItemContext) = fallbacks.firstNotNullOfOrNull { it(stack, context) }
    }
}
