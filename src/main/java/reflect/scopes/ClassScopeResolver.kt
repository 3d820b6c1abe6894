package reflect.scopes

/** The supertype walk's resolver (nowhere; written from NotificationParams' getNeighbors): a class's scope, when it has one. */
interface ClassScopeResolver {
    fun scopeFor(node: reflect.descriptors.ClassNode): Any?
}
