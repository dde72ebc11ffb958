/* Stand-in for Fabric API's ItemVariant. */
package net.fabricmc.fabric.api.transfer.v1.item

import net.minecraft.class_1799

class ItemVariant(private val stack: class_1799) {
    fun toStack() = stack.method_7972()
}
