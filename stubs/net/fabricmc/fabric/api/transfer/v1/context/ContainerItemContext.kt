/* Stand-in for Fabric API's ContainerItemContext. */
package net.fabricmc.fabric.api.transfer.v1.context

import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant
import net.minecraft.class_1799

class ContainerItemContext(val itemVariant: ItemVariant) {
    companion object {
        /**
         * Drops the stack's count, which Fabric API's context keeps as its amount.
         */
        fun withConstant(stack: class_1799) = ContainerItemContext(ItemVariant(stack.method_7972()))
    }
}
