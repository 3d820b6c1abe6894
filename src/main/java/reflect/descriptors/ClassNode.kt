package reflect.descriptors

/** A class in kotlin-reflect's supertype walk (nowhere; written from NotificationParams' getNeighbors): its type constructor. */
interface ClassNode {
    fun getTypeConstructor(): reflect.types.TypeConstructorNode
}
