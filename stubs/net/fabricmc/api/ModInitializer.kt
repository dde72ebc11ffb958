/* Stand-in for Fabric Loader's main entrypoint. */
package net.fabricmc.api

fun interface ModInitializer {
    fun onInitialize()
}
