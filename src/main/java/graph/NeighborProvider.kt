package graph

/** A graph's neighbours of a node (nowhere; written from NotificationParams, which gives a class's supertypes' scopes). */
interface NeighborProvider {
    fun getNeighbors(o: Any?): Iterable<Any?>
}
