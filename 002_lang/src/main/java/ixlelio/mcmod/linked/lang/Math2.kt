/*
 * Rounds a double up or down at random, weighted by its fractional part.
 */
package ixlelio.mcmod.linked.lang

import net.minecraft.class_5819
import org.jetbrains.annotations.Contract
import kotlin.math.floor

object Math2 {
    /**
     * 两点数，将[p]按小数部分的概率上取到整数部分，[p]实际上表示一个离散型随机变量
     *
     * 将`x.xx`以`xx%`的概率变成`(x+1).00`，否则变成`x.00`，[p]是`x.xx`
     */
    @Contract(mutates = "param2")
    @JvmStatic
    @JvmOverloads
    fun twoPoint(p: Double, random: class_5819 = class_5819.method_43053()): Double {
        val integer = floor(p)
        val decimal = p - integer
        // For p = -1.3, floor gives -2 and decimal is 0.7, so the result is -1.0 when decimal is
        // at least the drawn value, else -2.0.
        return if (decimal >= random.method_43058()) integer + 1 else integer
    }

}
