/*
 * Mixin accessor exposing class_1755's field_7905 as a read-only fluid property for outside code.
 */
package ixlelio.mcmod.infinite_fluid_bucket.mixin.minecraft

import net.minecraft.class_1755
import net.minecraft.class_3611
import org.spongepowered.asm.mixin.Mixin
import org.spongepowered.asm.mixin.gen.Accessor

@Mixin(class_1755::class)
interface ABucketItem {
    @get:Accessor("field_7905")
    val fluid: class_3611
}
