package X

/** material3's DraggableAnchorsConfig (internal): [a] the anchors by value, as the anchors block fills it. */
class u_2 {
    @JvmField val a: MutableMap<Any?, Float> = LinkedHashMap()
}

/** material3's MapDraggableAnchors (internal): the anchors' positions by value. */
class C_2(@JvmField val anchors: Map<Any?, Float>) {
    fun positionOf(value: Any?) = anchors[value] ?: Float.NaN

    fun hasAnchorFor(value: Any?) = anchors.containsKey(value)
}
