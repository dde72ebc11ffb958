/*
 * isInfinity is true when class_1890.method_8225 of class_1893.field_9125 and the stack is above
 * zero. CONFIG reads its file on the first instance() call, and after that it hands every caller
 * the same mutable Config.
 */
package ixlelio.mcmod.infinite_fluid_bucket

import java.nio.file.Files
import java.nio.file.Path
import java.util.Properties
import net.minecraft.class_1799
import net.minecraft.class_1890
import net.minecraft.class_1893

object Internals {
    @JvmField
    val CONFIG = ConfigHolder(Path.of("config/infinite_fluid_bucket.properties"))

    @JvmStatic
    fun isInfinity(stack: class_1799) = class_1890.method_8225(class_1893.field_9125, stack) > 0

    class Config(var emptyBucket: Boolean, var waterBucket: Boolean, var milkBucket: Boolean)

    /** [instance] is the config of [path], read once; a missing file or key is true. */
    class ConfigHolder(path: Path) {
        private val instance by lazy {
            val properties = Properties()
            if (Files.exists(path)) Files.newBufferedReader(path).use(properties::load)
            // Any value other than true, in any letter case, reads as false, so milkBucket=no
            // turns that switch off.
            fun read(key: String) = properties.getProperty(key, "true").toBoolean()
            Config(read("emptyBucket"), read("waterBucket"), read("milkBucket"))
        }
        fun instance() = instance
    }
}
