/*
 * Tests the lookup's order of stages, MutableEvent key ordering and some helpers, with the
 * expected values written in the asserts.
 */
package ixlelio.mcmod.linked.lang

import kotlin.test.*

class LangTest {
    @Test fun lookup() {
        val lookup = ApiLookup<String, Int, String>("test")
        lookup.fallback.register { _, _ -> "fallback" }
        assertEquals("fallback", lookup.find("a", 0))
        lookup.register(arrayOf("a")) { key, _ -> key }
        assertEquals("a", lookup.find("a", 0))
        // Each stage added outranks the ones before it, and the contexts 0, 1 and 2 show that a
        // higher stage answers only when its finder gives non-null.
        lookup.preliminary.register(ApiFinder { context: Int -> "preliminary".takeIf { context > 0 } })
        assertEquals("preliminary", lookup.find("a", 1))
        lookup.setFind { _, context -> "find".takeIf { context > 1 } }
        assertEquals("find", lookup.find("a", 2))
        assertNull(ApiLookup<String, Int, String>("empty").find("a", 0))
    }

    @Test fun keyOrder() {
        val event = MutableEvent<String> { it.joinToString("") }
        event.register("a")
        event.register("x", "b")
        event.addKeyOrder("x", "default:default")
        // x is ordered before default:default, so "b" comes first although "a" was registered
        // first.
        assertEquals("ba", event())
    }

    @Test fun twoPoint() {
        assertEquals(2.0, Math2.twoPoint(1.25) { 0.25 })
        assertEquals(-1.0, Math2.twoPoint(-1.25) { 0.75 })
        assertEquals(-2.0, Math2.twoPoint(-1.25) { 0.76 })
    }

    @Test fun helpers() {
        val list = mutableListOf(1, 2)
        assertTrue(list.removeWhen { it == 2 })
        assertFalse(list.removeWhen { it == 2 })
        assertEquals(listOf(1), list)
        assertEquals(5L, null + 5L)
    }
}
